/*
 * Holds the four string values of an access-token response: an access token, an app id, a trade
 * type and a URL. It has plain getters and setters, performs no checks, and, unlike most responses
 * here, does not extend BaseResp.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

public class GetH5AccessTokenResp implements Serializable {
    private String accessToken;

    private String appId;

    private String tradeType;

    private String url;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
