package com.huawei.digitalpayment.customer.baselib.http;

/**
 * Extends BaseResp from the com.huawei.http package, not the one in this package.
 */
public class SslPinningInfo extends com.huawei.http.BaseResp {
    /**
     * Plain strings; nothing here checks their format.
     */
    private String algorithm;
    private String domain;
    private String hash;

    public SslPinningInfo() {
        super();
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getDomain() {
        return domain;
    }

    public String getHash() {
        return hash;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
