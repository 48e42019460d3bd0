package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import logging.Logger;

import fc.B_2;
import fc.d_2;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Reads "access_token" and forwards it to the "mine" token callback.
 */
public final class MineTokenResponseHandler implements d_2<ResponseBody> {
    public final GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback callback;

    public MineTokenResponseHandler(GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(fc.b_2<ResponseBody> call, B_2<ResponseBody> response) {
        GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback callback = this.callback;
        ResponseBody responseBody = response.b;
        // A null response.b, a parse error or a call failure in b() leaves the callback uncalled.
        if (responseBody != null) {
            try {
                JSONObject json = new JSONObject(responseBody.string());
                // A missing key is passed on as an empty string, not as null.
                callback.onSuccess(json.optString("access_token"));
            } catch (Exception ex) {
                ex.getMessage();
                Logger.error();
            }
        }
    }

    @Override
    public void b(fc.b_2<ResponseBody> call, Throwable throwable) {
    }
}
