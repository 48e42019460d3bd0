/*
 * Converts a mini-app search reply into a list of GarsarexAppInfo and reports it to a
 * GarsarexAppListCallback. A reply with a body is parsed, and a reply without one sends its error
 * text to onError2. A call that got no reply sends the throwable's text. Any exception during
 * parsing turns into an empty list given to onSuccess2.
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
 * Builds the GarsarexAppInfo list from data.entries for a search through the "mine" service.
 */
public final class GarsarexInCubeMineAppListCallback implements Callback<ResponseBody> {
    public final GarsarexInCubeManageServiceMine mineService;
    public final GarsarexAppListCallback callback;

    public GarsarexInCubeMineAppListCallback(GarsarexInCubeManageServiceMine mineService, GarsarexAppListCallback callback) {
        this.mineService = mineService;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        GarsarexAppListCallback callback = this.callback;
        ResponseBody responseBody = response.body();
        if (null != responseBody) {
            try {
                // string() consumes the body, so it can be read once only.
                JSONObject json = new JSONObject(responseBody.string());
                JSONObject data = json.optJSONObject("data");
                // If data or entries is absent, the null reference throws in the next steps and
                // the catch reports an empty list.
                JSONArray entries = data.optJSONArray("entries");
                ArrayList<GarsarexAppInfo> allMaclApps = new ArrayList<>();
                Gson gson = new Gson();
                for (int i = 0; i < entries.length(); ++i) {
                    JSONObject entry = entries.optJSONObject(i);
                    // Each entry goes back to JSON text and Gson binds it to GarsarexAppInfo by
                    // field name; an element that is not an object makes entry null and throws.
                    GarsarexAppInfo dto = gson.fromJson(entry.toString(), GarsarexAppInfo.class);
                    allMaclApps.add(dto);
                }
                // The list keeps the order of entries, so two entries give a list of size two.
                callback.onSuccess2(allMaclApps);
            } catch (Exception ex) {
                ex.getMessage();
                Logger.error();
                // An empty list here looks the same to the caller as a reply with no entries.
                callback.onSuccess2(new ArrayList<>());
            }
        } else {
            // The error text stays empty when response.errorBody() cannot be read.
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
            // toString() carries the exception class name and its message.
            callback.onError2(throwable.toString());
        }
    }
}
