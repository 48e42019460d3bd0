/*
 * Extends the version check response with config values: newest version strings, two keys with
 * their versions, resource lists, an external key and terms-and-conditions data. Only
 * getNewestTermsVersion has logic. When the server value is absent, it falls back to a locally
 * stored value, so callers get either the server's version or what the store holds.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import app.util3.PreferenceStore;

import java.util.List;

public class ConfigVerifyResp extends VersionVerifyResp {
    private String newestVersion;

    private String newestSignKeyVersion;

    private String newestPinKeyVersion;

    private String signKey;

    private String pinKey;

    private String resourceVersion;

    /**
     * Both resource lists are stored and returned by reference and are null until set.
     */
    private List<String> resStringList;

    private List<String> resArrayList;

    private String externalKey;

    private String confirmTermsAndConditions;

    private String newestTermsVersion;

    private String newestTermsUrl;

    public String getConfirmTermsAndConditions() {
        return confirmTermsAndConditions;
    }

    public String getExternalKey() {
        return externalKey;
    }

    public String getNewestPinKeyVersion() {
        return newestPinKeyVersion;
    }

    public String getNewestSignKeyVersion() {
        return newestSignKeyVersion;
    }

    public String getNewestTermsUrl() {
        return newestTermsUrl;
    }

    /**
     * Only null triggers the fallback, which reads PreferenceStore.getInstance("") under the key
     * TERMS_VERSION. A non-null field, even an empty one, is returned as it is. Setting the field
     * never writes it back to the store.
     */
    public String getNewestTermsVersion() {
        if (newestTermsVersion == null) {
            // The store is fetched on every fallback call and nothing from it is cached here, so
            // newestTermsVersion stays null afterwards.
            PreferenceStore preferenceStore = PreferenceStore.getInstance("");
            return preferenceStore.getString2("TERMS_VERSION");
        }
        return newestTermsVersion;
    }

    public String getNewestVersion() {
        return newestVersion;
    }

    public String getPinKey() {
        return pinKey;
    }

    public List<String> getResArrayList() {
        return resArrayList;
    }

    public List<String> getResStringList() {
        return resStringList;
    }

    public String getResourceVersion() {
        return resourceVersion;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setConfirmTermsAndConditions(String confirmTermsAndConditions) {
        this.confirmTermsAndConditions = confirmTermsAndConditions;
    }

    public void setExternalKey(String externalKey) {
        this.externalKey = externalKey;
    }

    public void setNewestPinKeyVersion(String newestPinKeyVersion) {
        this.newestPinKeyVersion = newestPinKeyVersion;
    }

    public void setNewestSignKeyVersion(String newestSignKeyVersion) {
        this.newestSignKeyVersion = newestSignKeyVersion;
    }

    public void setNewestTermsUrl(String newestTermsUrl) {
        this.newestTermsUrl = newestTermsUrl;
    }

    public void setNewestTermsVersion(String newestTermsVersion) {
        this.newestTermsVersion = newestTermsVersion;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public void setResArrayList(List<String> resArrayList) {
        this.resArrayList = resArrayList;
    }

    public void setResStringList(List<String> resStringList) {
        this.resStringList = resStringList;
    }

    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }
}
