package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One day of the transaction-type statistics in a {@link TransactionRecordsBean}: the day and the
 * amount moved that day.
 */
public class RecordsBean {
    private String amount;

    private String daily;

    public String getAmount() {
        return amount;
    }

    public String getDaily() {
        return daily;
    }
}
