package com.huawei.csm.requet;

/**
 * The report configuration (v1/ethiopia/getCSMSignature): the access key, site and signature that a
 * report token is requested with.
 */
public class ReportConfigResp {

    private String ak;

    private String siteId;

    private String signature;

    private String timeStamp;

    public String getAk() {
        return ak;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "ReportConfigResp{ak=" + ak + ", siteId=" + siteId + ", timeStamp=" + timeStamp + "}";
    }
}
