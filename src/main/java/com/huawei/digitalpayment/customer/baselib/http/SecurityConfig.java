/*
 * A serializable holder for a list of SslPinningInfo entries, each naming a domain, an algorithm
 * and a hash.
 */
package com.huawei.digitalpayment.customer.baselib.http;

import java.io.Serializable;
import java.util.List;

public class SecurityConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until it is set.
     */
    private List<SslPinningInfo> sslPinning;

    public List<SslPinningInfo> getSslPinning() {
        return sslPinning;
    }

    public void setSslPinning(List<SslPinningInfo> sslPinning) {
        this.sslPinning = sslPinning;
    }
}
