package com.huawei.digitalpayment.customer.httplib.request;

import java.io.Serializable;

/**
 * Request body of v1/ethiopia/queryTransactionStatDataDetail: the period (start and end times as
 * the date bounds give them) and the transaction type to list. The spending screens hand it on to
 * the record list in a Bundle.
 */
public class TransactionSearchBean implements Serializable {
    private String startTime;

    private String endTime;

    private String transactionType;

    /** The page that the record list asks for (from 1) and its size, when it loads more. */
    private int pageNum;

    private int pageSize;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
