package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One day of the transaction-type statistics in a {@link TransactionRecordsBean}; no screen reads
 * its fields yet.
 */
public class RecordsBean {
}
