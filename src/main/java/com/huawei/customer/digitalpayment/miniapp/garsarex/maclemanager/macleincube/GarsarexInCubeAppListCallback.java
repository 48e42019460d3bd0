/*
 * Parses a mini-app list reply and hands the result to a GarsarexAppListCallback. Retrofit calls
 * onResponse for any HTTP reply. A reply with a body is turned into a list for onSuccess2, while a
 * reply without one passes its error text to onError2. onFailure covers calls that got no reply at
 * all and reports the throwable's text.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import retrofit2.Response;

import retrofit2.Callback;

import retrofit2.Call;

import logging.Logger;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.garsarex.GarsarexAppListCallback;


import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps each object under data.entries to a GarsarexAppInfo through Gson and passes the list to
 * onSuccess2.
 */
public final class GarsarexInCubeAppListCallback implements Callback<ResponseBody> {
    public final GarsarexInCubeManageService service;
    public final GarsarexAppListCallback callback;

    public GarsarexInCubeAppListCallback(GarsarexInCubeManageService service, GarsarexAppListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        GarsarexAppListCallback callback = this.callback;
        ResponseBody responseBody = response.body();
        if (null != responseBody) {
            try {
                // string() reads the whole body and closes it, so the body can be consumed only
                // once here.
                JSONObject json = new JSONObject(responseBody.string());
                JSONObject data = json.optJSONObject("data");
                // A missing data object or entries array leaves a null that throws here or in the
                // loop, which lands in the catch and yields an empty list.
                JSONArray entries = data.optJSONArray("entries");
                ArrayList<GarsarexAppInfo> allMaclApps = new ArrayList<>();
                Gson gson = new Gson();
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.optJSONObject(i);
                    // Each entry is turned back into JSON text and bound by Gson to
                    // GarsarexAppInfo by field name. An element that is not an object makes entry
                    // null and ends in the catch.
                    GarsarexAppInfo dto = gson.fromJson(entry.toString(), GarsarexAppInfo.class);
                    allMaclApps.add(dto);
                }
                // The list keeps the order of entries, so three entries give three items in the
                // same order.
                callback.onSuccess2(allMaclApps);
            } catch (Exception ex) {
                ex.getMessage();
                Logger.error();
                // Any parse failure is still reported through onSuccess2, so the caller sees the
                // same empty list as for a reply with zero entries.
                callback.onSuccess2(new ArrayList<>());
            }
        } else {
            // If reading response.errorBody() fails, onError2 receives an empty message.
            String msg = "";
            try {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    msg = errorBody.string();
                }
            } catch (IOException e) {
                // ignore
            }
            callback.onError2(msg);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        GarsarexAppListCallback callback = this.callback;
        if (null != callback) {
            // toString() gives the exception class name followed by its message.
            callback.onError2(throwable.toString());
        }
    }
}
