/*
 * Holds the reply to a security question check: a forget-PIN token, the msisdn and a verify code,
 * plus three public result code strings.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class VerifySecurityQuestionResp extends BaseResp {
    /**
     * Code strings "1", "0" and "2" for callers to compare against; no method in this class reads
     * them.
     */
    public static final String CODE_FAIL = "1";
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_SUSPENDED = "2";
    private String forgetPinToken;
    private String msisdn;
    private String verifyCode;

    public String getForgetPinToken() {
        return this.forgetPinToken;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public void setForgetPinToken(String forgetPinToken) {
        this.forgetPinToken = forgetPinToken;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
