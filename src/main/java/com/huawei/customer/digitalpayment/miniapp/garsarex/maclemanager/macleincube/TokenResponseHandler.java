/*
 * Extracts access_token from the in-cube token reply and delivers it to
 * GarsarexInCubeTokenCallback. Both a reply and a failed call end in onSuccess, so an empty token
 * is the only sign that no token was obtained.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import retrofit2.Response;

import retrofit2.Callback;

import retrofit2.Call;

import logging.Logger;


import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class TokenResponseHandler implements Callback<ResponseBody> {
    public final GarsarexInCubeManageService.GarsarexInCubeTokenCallback callback;

    public TokenResponseHandler(GarsarexInCubeManageService.GarsarexInCubeTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        GarsarexInCubeManageService.GarsarexInCubeTokenCallback callback = this.callback;
        ResponseBody responseBody = response.body();
        // When response.body() is null or the JSON fails to parse, the callback receives an empty
        // string. Call failures also report an empty string.
        String token = "";
        if (responseBody != null) {
            try {
                JSONObject json = new JSONObject(responseBody.string());
                // A missing access_token key gives an empty string from optString, the same value
                // as a parse error.
                token = json.optString("access_token");
            } catch (Exception ex) {
                ex.getMessage();
                Logger.error();
            }
        }
        callback.onSuccess(token);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // The throwable is dropped; only the empty token reaches the callback.
        this.callback.onSuccess("");
    }
}
