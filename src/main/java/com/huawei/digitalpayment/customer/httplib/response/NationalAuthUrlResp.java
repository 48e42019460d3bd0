package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Reply of an ApiService endpoint, with the fields its callers read.
 */
public class NationalAuthUrlResp extends BaseResp {
    private String token;

    private String nationalAuthUrl;

    private String redirectUrl;

    public String getToken() {
        return token;
    }

    public String getNationalAuthUrl() {
        return nationalAuthUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
