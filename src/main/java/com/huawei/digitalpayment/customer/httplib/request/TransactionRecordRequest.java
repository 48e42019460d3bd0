package com.huawei.digitalpayment.customer.httplib.request;

/**
 * Request body of an ApiService endpoint; its fields come with the part whose job sends it.
 */
public class TransactionRecordRequest {
}
