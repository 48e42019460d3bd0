/*
 * Reads the access token from the token reply and passes a string to the Mine token callback in
 * each outcome shown. Success, parse errors and failed calls all reach onSuccess.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import retrofit2.Response;

import retrofit2.Callback;

import retrofit2.Call;

import logging.Logger;


import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class MineTokenResponseHandler implements Callback<ResponseBody> {
    public final GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback callback;

    public MineTokenResponseHandler(GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback callback = this.callback;
        ResponseBody responseBody = response.body();
        // A null response.body(), a parse error or a call failure in b() is passed on as an empty string.
        String token = "";
        if (responseBody != null) {
            try {
                JSONObject json = new JSONObject(responseBody.string());
                // optString returns an empty string when access_token is missing, so a reply
                // without that key also yields an empty token.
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
        // A failed call is not reported as an error: the callback just gets an empty token.
        callback.onSuccess("");
    }
}
