/*
 * Runnable that records a startMiniApp event with the current time for its app id. It then opens a
 * page of the given MiniApp on the given activity with the callback activity. Empty startParams
 * open an empty page path with empty options. Otherwise startParams is the page path, opened with
 * the home button and rating flags set to false.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import android.text.TextUtils;

import app.disk.MiniApp;
import app.host.MiniAppManager;

import logging.Logger;

import org.json.JSONObject;

public final class StartMiniAppTask implements Runnable {
    public final String appId;
    public final String startParams;
    public final MiniApp miniAppInstance;
    public final EasierDispatcherActivity activity;
    public final EasierDispatcherActivity callbackActivity;

    public StartMiniAppTask(String appId, String startParams, MiniApp miniAppInstance, EasierDispatcherActivity activity, EasierDispatcherActivity callbackActivity, String str) {
        this.appId = appId;
        this.startParams = startParams;
        this.miniAppInstance = miniAppInstance;
        this.activity = activity;
        this.callbackActivity = callbackActivity;
    }

    @Override
    public void run() {
        MiniAppManager.INSTANCE.recordEvent(System.currentTimeMillis(), appId, "startMiniApp");
        // startParams is passed whole as the page path and is not parsed into options.
        if (TextUtils.isEmpty(startParams)) {
            miniAppInstance.openPage(activity, "", new JSONObject(), callbackActivity);
            Logger.flush();
        } else {
            JSONObject params = new JSONObject();
            try {
                params.put("showHomeButton", false);
                params.put("showRating", false);
            } catch (Exception exception) {
                String message = exception.getMessage();
                Logger.flush();
            }
            miniAppInstance.openPage(activity, startParams, params, callbackActivity);
        }
    }
}
