/*
 * Plain Serializable holder of chat configuration: three URL strings, a string-to-string menu map
 * and an expiry limit kept as text, with nothing beyond getters and setters.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;
import java.util.Map;

public class ChatBizConfigResp implements Serializable {

    private String charTermsAndConditionUrl;

    private String chatArdiUrl;

    private String chatFaqUrl;
    /**
     * Stored and returned by reference, so changes made through the getter's result are seen by
     * every holder of this object. It is null until set.
     */
    private Map<String, String> chatMenus;

    private String expireTimeLimit;

    public String getCharTermsAndConditionUrl() {
        return charTermsAndConditionUrl;
    }

    public String getChatArdiUrl() {
        return chatArdiUrl;
    }

    public String getChatFaqUrl() {
        return chatFaqUrl;
    }

    public Map<String, String> getChatMenus() {
        return chatMenus;
    }

    public String getExpireTimeLimit() {
        return expireTimeLimit;
    }

    public void setCharTermsAndConditionUrl(String charTermsAndConditionUrl) {
        this.charTermsAndConditionUrl = charTermsAndConditionUrl;
    }

    public void setChatArdiUrl(String chatArdiUrl) {
        this.chatArdiUrl = chatArdiUrl;
    }

    public void setChatFaqUrl(String chatFaqUrl) {
        this.chatFaqUrl = chatFaqUrl;
    }

    public void setChatMenus(Map<String, String> chatMenus) {
        this.chatMenus = chatMenus;
    }

    public void setExpireTimeLimit(String expireTimeLimit) {
        this.expireTimeLimit = expireTimeLimit;
    }
}
