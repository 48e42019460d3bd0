/*
 * Holds the result of a version check on top of what BaseResp carries: a download path, a file
 * size and a version. All three are Strings, set and read only through their plain accessors.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.easier.entity;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class VersionInfo extends BaseResp {

    /* ========= 响应数据 ======= */

    /**
     * 下载路径。
     */
    private String downloadUrl;

    /**
     * Kept as a String, so a reader that needs a number must parse it.
     */
    private String fileSize;

    /**
     * 版本号
     */
    private String version;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getVersion() {
        return version;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
