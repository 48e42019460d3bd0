/*
 * Declares the mini-app operations offered as an ARouter provider: a detail query that picks a
 * trial or normal lookup by its flag, a paged name search, and cancelling requests still in
 * flight.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;

import app.garsarex.GarsarexAppListCallback;

public interface GarsarexManage extends IProvider {

    void queryMiniAppDetails(String mAppId, String mAppVersionId, String sign, boolean isTrial, DispatchCallback callback);

    void cancelRequests();

    void searchMiniApps(String appName, int pageSize, GarsarexAppListCallback callback);
}
