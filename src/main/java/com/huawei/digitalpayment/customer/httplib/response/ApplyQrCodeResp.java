package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * Reply of v1/ethiopia/authCode/apply: the auth codes handed out, the server's time, and how often
 * a shown code is refreshed and its state polled.
 */
public class ApplyQrCodeResp extends BaseResp {
    private List<ApplyQrCodeBean> appliedAuthCodes;

    private String serverTime;

    private String refreshFreq;

    private int[] pollFreq;

    public List<ApplyQrCodeBean> getAppliedAuthCodes() {
        return appliedAuthCodes;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getRefreshFreq() {
        return refreshFreq;
    }

    public int[] getPollFreq() {
        return pollFreq;
    }
}
