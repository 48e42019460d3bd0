/*
 * Extends BaseResp with a total transaction count, kept as text, and a list of per-type daily
 * RecordsBean entries.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

public class TransactionRecordsBean extends BaseResp {

    private String totalTransactionCount;

    private List<RecordsBean> transactionTypeDailyList;

    public String getTotalTransactionCount() {
        return totalTransactionCount;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers must check before
     * iterating.
     */
    public List<RecordsBean> getTransactionTypeDailyList() {
        return transactionTypeDailyList;
    }

    public void setTotalTransactionCount(String totalTransactionCount) {
        this.totalTransactionCount = totalTransactionCount;
    }

    public void setTransactionTypeDailyList(List<RecordsBean> transactionTypeDailyList) {
        this.transactionTypeDailyList = transactionTypeDailyList;
    }
}
