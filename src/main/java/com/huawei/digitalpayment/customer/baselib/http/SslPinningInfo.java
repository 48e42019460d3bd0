/*
 * A pinning entry with algorithm, domain and hash strings; extending BaseResp also gives it
 * responseCode, responseDesc and serverTimestamp.
 */
package com.huawei.digitalpayment.customer.baselib.http;

public class SslPinningInfo extends BaseResp {
    private String algorithm;
    private String domain;
    private String hash;

    /**
     * Every field, including the inherited ones, starts null.
     */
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
