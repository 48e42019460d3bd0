package com.huawei.digitalpayment.customer.homev6.transactionhistory.resp;

/**
 * One transaction type of the transaction report: its type, the amount spent on it and its icon's
 * URL.
 */
public class TransactionStatementBean {
    private String transactionType;

    private String amount;

    private String url;

    public String getTransactionType() {
        return transactionType;
    }

    public String getAmount() {
        return amount;
    }

    public String getUrl() {
        return url;
    }
}
