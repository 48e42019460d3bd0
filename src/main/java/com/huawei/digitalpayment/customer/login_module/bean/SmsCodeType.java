package com.huawei.digitalpayment.customer.login_module.bean;

/**
 * The kinds of SMS code the gateway sends; each names its endpoint v1/send{smsCode}.
 */
public enum SmsCodeType {
    LOGIN_SMS_CODE("LoginSms");

    private final String smsCode;

    SmsCodeType(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
