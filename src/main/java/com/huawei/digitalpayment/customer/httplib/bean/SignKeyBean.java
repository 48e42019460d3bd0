package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * The gateway's public key for request signing (Base64 X.509) and its version, as config verify
 * hands it out; kept encrypted under "SIGN_KEY".
 */
public class SignKeyBean {
    private String signKeyVersion;

    private String signKey;

    public SignKeyBean(String signKeyVersion, String signKey) {
        this.signKeyVersion = signKeyVersion;
        this.signKey = signKey;
    }

    public String getSignKeyVersion() {
        return signKeyVersion;
    }

    public String getSignKey() {
        return signKey;
    }
}
