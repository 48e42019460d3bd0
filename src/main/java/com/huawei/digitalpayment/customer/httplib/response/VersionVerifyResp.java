/*
 * Carries a version check reply: description, download URL, latest version and update mode as
 * strings, plus a long laterTime.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class VersionVerifyResp extends BaseResp {
    private String description;
    private String downloadUrl;
    private String latestVersion;
    private String updateMode;
    /**
     * The explicit 0 equals the long default, so a reply without laterTime reads as 0 whether or
     * not the initializer runs during deserialization.
     */
    private long laterTime = 0;

    public String getDescription() {
        return this.description;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public long getLaterTime() {
        return this.laterTime;
    }

    public String getLatestVersion() {
        return this.latestVersion;
    }

    public String getUpdateMode() {
        return this.updateMode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLaterTime(long laterTime) {
        this.laterTime = laterTime;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }
}
