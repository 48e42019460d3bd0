package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The reply of v1/ethiopia/applyVisaPAN: the virtual card number and how to show it.
 */
public class ApplyVisaPanResp extends BaseResp {

    private String visaPAN;

    private String visaBackgroundUrl;

    private String subTitle;

    public String getVisaPAN() {
        return visaPAN;
    }

    public String getVisaBackgroundUrl() {
        return visaBackgroundUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
