package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * The gateway's public key for PIN encryption (Base64 X.509) and its version, as config verify
 * hands it out; kept encrypted under "PIN_KEY".
 */
public class PinKeyBean {
    private String pinKeyVersion;

    private String pinKey;

    public PinKeyBean(String pinKeyVersion, String pinKey) {
        this.pinKeyVersion = pinKeyVersion;
        this.pinKey = pinKey;
    }

    public String getPinKeyVersion() {
        return pinKeyVersion;
    }

    public String getPinKey() {
        return pinKey;
    }
}
