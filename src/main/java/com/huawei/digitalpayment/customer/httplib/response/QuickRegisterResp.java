package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Reply of v1/ethiopia/getNationalOtp: the transaction that the OTP sent for a national ID
 * belongs to, which the registration and upgrade steps that follow carry as transactionID.
 */
public class QuickRegisterResp extends BaseResp {
    private String transactionID;

    public String getTransactionID() {
        return transactionID;
    }
}
