package com.huawei.customer.digitalpayment.miniapp.macle;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

/**
 * Receives the result of GarsarexManage.queryMiniAppDetails: the mini-app's details, or why they
 * could not be had (the message may be null).
 */
public interface DispatchCallback {
    void onAppInfoLoaded(GarsarexAppInfo appInfo);

    void onFailure(String message);
}
