package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import logging.Logger;

import fc.B_2;
import fc.d_2;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Reads "access_token" from the token response and passes it to the callback.
 */
public final class TokenResponseHandler implements d_2<ResponseBody> {
    public final GarsarexInCubeManageService.GarsarexInCubeTokenCallback callback;

    public TokenResponseHandler(GarsarexInCubeManageService.GarsarexInCubeTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(fc.b_2<ResponseBody> call, B_2<ResponseBody> response) {
        GarsarexInCubeManageService.GarsarexInCubeTokenCallback callback = this.callback;
        ResponseBody responseBody = response.b;
        // When response.b is null or the JSON fails to parse, the callback is never called. b()
        // does nothing, so call failures are not reported either.
        if (responseBody != null) {
            try {
                JSONObject json = new JSONObject(responseBody.string());
                // optString gives an empty string when the key is absent.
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
