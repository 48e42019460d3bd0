package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import logging.Logger;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.garsarex.GarsarexAppListCallback;

import fc.B_2;
import fc.d_2;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps each object under data.entries to a GarsarexAppInfo through Gson and passes the list to
 * onSuccess2.
 */
public final class GarsarexInCubeAppListCallback implements d_2<ResponseBody> {
    public final GarsarexInCubeManageService service;
    public final GarsarexAppListCallback callback;

    public GarsarexInCubeAppListCallback(GarsarexInCubeManageService service, GarsarexAppListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void a(fc.b_2<ResponseBody> call, B_2<ResponseBody> response) {
        GarsarexAppListCallback callback = this.callback;
        ResponseBody responseBody = response.b;
        if (null != responseBody) {
            // A missing "data" or "entries" key, or any array element that is not an object,
            // yields null. The resulting exception lands in the catch, so the whole result becomes
            // an empty list on onSuccess2, never onError2.
            try {
                JSONObject json = new JSONObject(responseBody.string());
                JSONObject data = json.optJSONObject("data");
                JSONArray entries = data.optJSONArray("entries");
                ArrayList<GarsarexAppInfo> allMaclApps = new ArrayList<>();
                Gson gson = new Gson();
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.optJSONObject(i);
                    GarsarexAppInfo dto = gson.fromJson(entry.toString(), GarsarexAppInfo.class);
                    allMaclApps.add(dto);
                }
                callback.onSuccess2(allMaclApps);
            } catch (Exception ex) {
                ex.getMessage();
                Logger.error();
                callback.onSuccess2(new ArrayList<>());
            }
        } else {
            // If reading response.c fails, onError2 receives an empty message.
            String msg = "";
            try {
                msg = response.c.string();
            } catch (IOException e) {
                // ignore
            }
            callback.onError2(msg);
        }
    }

    @Override
    public void b(fc.b_2<ResponseBody> call, Throwable throwable) {
        GarsarexAppListCallback callback = this.callback;
        if (null != callback) {
            // Failures at the call level report throwable.toString() as the message.
            callback.onError2(throwable.toString());
        }
    }
}
