package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Reply of an ApiService endpoint, with the fields its callers read.
 */
public class VerifyTransCredentialResp extends BaseResp {
    private String token;

    public String getToken() {
        return token;
    }
}
