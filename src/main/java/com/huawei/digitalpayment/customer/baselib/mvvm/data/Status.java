package com.huawei.digitalpayment.customer.baselib.mvvm.data;

/** The state a {@code Resource} is in: a request under way, its result, or its failure. */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    NONE
}
