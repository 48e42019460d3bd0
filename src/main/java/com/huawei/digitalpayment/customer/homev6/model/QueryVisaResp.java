package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The reply of v1/ethiopia/queryVisaPAN: whether a virtual card was applied for, and its number.
 */
public class QueryVisaResp extends BaseResp {

    private boolean apply;

    private String visaPAN;

    private String visaBackgroundUrl;

    public boolean isApply() {
        return apply;
    }

    public String getVisaPAN() {
        return visaPAN;
    }

    public String getVisaBackgroundUrl() {
        return visaBackgroundUrl;
    }
}
