/*
 * Holds the details returned when a number is checked: avatar, customer type, msisdn, public name
 * and short code, all plain strings added to what BaseResp provides. Nothing here validates or
 * formats them, so callers get exactly what the response held, or null for any key it omits.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class VerifyNumberResp extends BaseResp {
    private String avatar;
    private String customerType;
    private String msisdn;
    private String publicName;
    private String shortCode;

    public String getAvatar() {
        return this.avatar;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getPublicName() {
        return this.publicName;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
