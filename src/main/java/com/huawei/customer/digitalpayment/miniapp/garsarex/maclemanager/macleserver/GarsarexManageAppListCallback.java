/*
 * Handles the release-app search reply from the garsarex server. A reply with a body is parsed
 * into GarsarexAppInfo items taken from data.entries and given to onSuccess2. A reply without a
 * body passes its error body text to onError2, and a call with no reply passes the throwable's
 * text. Unlike the in-cube list callbacks, it holds only the caller's callback.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleserver;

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
 * Turns a release-app search response into a GarsarexAppInfo list from data.entries.
 */
public final class GarsarexManageAppListCallback implements Callback<ResponseBody> {
    public final GarsarexAppListCallback callback;

    public GarsarexManageAppListCallback(GarsarexAppListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        GarsarexAppListCallback callback = this.callback;
        ResponseBody responseBody = response.body();
        if (null != responseBody) {
            try {
                // string() reads and closes the body, so it is consumed once.
                JSONObject json = new JSONObject(responseBody.string());
                JSONObject data = json.optJSONObject("data");
                // Missing data or entries leaves a null that throws below, which ends in the
                // catch.
                JSONArray entries = data.optJSONArray("entries");
                ArrayList<GarsarexAppInfo> allMaclApps = new ArrayList<>();
                Gson gson = new Gson();
                for (int i = 0; i < entries.length(); ++i) {
                    JSONObject entry = entries.optJSONObject(i);
                    // Gson binds each entry's JSON text to GarsarexAppInfo by field name; a
                    // non-object element gives a null entry and throws.
                    GarsarexAppInfo dto = gson.fromJson(entry.toString(), GarsarexAppInfo.class);
                    allMaclApps.add(dto);
                }
                // Entries keep their reply order in the list passed on.
                callback.onSuccess2(allMaclApps);
            } catch (Exception ex) {
                ex.getMessage();
                Logger.error();
                // Parse failures are reported as success with an empty list, so they look the same
                // as zero results.
                callback.onSuccess2(new ArrayList<>());
            }
        } else {
            // When response.errorBody() cannot be read, onError2 gets an empty string.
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
            // The message is the exception class name plus its message.
            callback.onError2(throwable.toString());
        }
    }
}
