package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Reply of an ApiService endpoint, with the fields its callers read.
 */
public class QueryRegisterTagInfoResp extends BaseResp {
    private String updateTagStatus;

    private String failureReason;

    public String getUpdateTagStatus() {
        return updateTagStatus;
    }

    public String getFailureReason() {
        return failureReason;
    }
}
