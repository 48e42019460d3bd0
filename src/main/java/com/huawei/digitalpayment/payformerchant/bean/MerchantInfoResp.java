/*
 * Response adding a merchant's public name and short code to the base response fields. The
 * buy-goods verification repository uses it for both of its type arguments.
 */
package com.huawei.digitalpayment.payformerchant.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class MerchantInfoResp
        extends BaseResp {
    private String publicName;
    private String shortCode;

    public String getPublicName() {
        return publicName;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
