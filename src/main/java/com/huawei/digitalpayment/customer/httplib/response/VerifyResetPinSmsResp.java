/*
 * Carries the reply to an SMS verification step of a PIN reset. It holds a forget-PIN token with
 * its type and expiry, the msisdn and verify code, several forward values and a security question
 * flag. All nine fields are strings taken straight from the response, so the class does no parsing
 * and any of them may be null.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class VerifyResetPinSmsResp extends BaseResp {
    private String basicQuestionForward;
    /**
     * The expiry stays a raw string; any comparison with the current time has to parse it
     * somewhere else.
     */
    private String expireAt;
    private String forgetPinToken;
    private String forward;
    /**
     * This is a String, not a boolean, so callers must compare its text, and a missing key gives
     * null rather than false.
     */
    private String isPassSecurityQuestion;
    private String msisdn;
    private String securityQuestionForward;
    private String tokenType;
    private String verifyCode;

    public String getBasicQuestionForward() {
        return this.basicQuestionForward;
    }

    public String getExpireAt() {
        return this.expireAt;
    }

    public String getForgetPinToken() {
        return this.forgetPinToken;
    }

    public String getForward() {
        return this.forward;
    }

    public String getIsPassSecurityQuestion() {
        return this.isPassSecurityQuestion;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getSecurityQuestionForward() {
        return this.securityQuestionForward;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public void setBasicQuestionForward(String basicQuestionForward) {
        this.basicQuestionForward = basicQuestionForward;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public void setForgetPinToken(String forgetPinToken) {
        this.forgetPinToken = forgetPinToken;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public void setIsPassSecurityQuestion(String isPassSecurityQuestion) {
        this.isPassSecurityQuestion = isPassSecurityQuestion;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSecurityQuestionForward(String securityQuestionForward) {
        this.securityQuestionForward = securityQuestionForward;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
