package com.huawei.digitalpayment.customer.baselib.utils.upgrade;

/**
 * An available app update, as a version check or an "upgrade required" reply announces it; posted
 * on the event bus for the update dialog. updateMode "force" allows no skipping.
 */
public class UpdateBean {
    private String updateMode;

    private String latestVersion;

    private String downloadUrl;

    private String description;

    public String getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
