/*
 * Searches released mini apps and looks up a mini app's latest version on the garsarex server
 * through VersionApi. Each request method calls retrofit(), which builds a Gson-backed Retrofit
 * client from AppConfig2. It then fills a map with the request fields and enqueues the call with a
 * callback that turns the reply into the caller's result. init and cancelRequests do nothing, so
 * enqueued calls always run to their callbacks.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleserver;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;
import app.miniapp.AppInfoResponseCallback;

import api.VersionApi;

import app.garsarex.GarsarexAppListCallback;

import config.AppConfig2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Resolved by callers through this route path; unlike the in-cube services, it talks to the garsarex
 * server without fetching a token first.
 */
@Route(path = "/garsarexModule/garsarexManage/garsarex")
public class GarsarexManageService implements GarsarexManage {

    @Override
    public void init(Context context) {
    }

    @NonNull
    public static VersionApi retrofit() {
        // This reads garsarexBaseUrl and returns VersionApi; a new client is built on every call.
        String base = AppConfig2.getInstance().garsarexBaseUrl; // 基础网址
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor.Logger rawLog = HttpLoggingInterceptor.Logger.DEFAULT;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(rawLog);
        // BODY logs full request and response headers and bodies, so every search result appears
        // in the log.
        logging.level(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);

        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit throws if this base URL does not end with a slash.
        retrofitBuilder.baseUrl(base);
        Gson json = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(json);
        retrofitBuilder.addConverterFactory(factory);
        retrofitBuilder.client(okHttpClient);
        return retrofitBuilder.build().create(VersionApi.class);
    }

    @Override
    public void cancelRequests() {}

    @Override
    public void queryMiniAppDetails(String appId, String publishId, String account, boolean isTestVersion,
        DispatchCallback callback) {
        // Only appId is sent, under the key mappId.
        Map<String, Object> requestQueryAppVersionDto = new HashMap<>();
        requestQueryAppVersionDto.put("mappId", appId);
        // The result goes to AppInfoResponseCallback, which wraps the dispatch callback.
        retrofit().queryLatestVersion(requestQueryAppVersionDto).enqueue(new AppInfoResponseCallback(callback));
    }

    @Override
    public void searchMiniApps(String query, int size, GarsarexAppListCallback callback) {
        VersionApi versionApi = retrofit();
        Map<String, Object> requestQueryAppDto = new HashMap<>();
        requestQueryAppDto.put("mappName", query);
        // page is fixed at 1, so only the first page is requested, with size as its pageSize; for
        // size 20 that asks for the first 20 matches.
        requestQueryAppDto.put("page", 1);
        requestQueryAppDto.put("pageSize", size);
        // endPoint is sent as the constant 1 on every search.
        requestQueryAppDto.put("endPoint", 1);
        // GarsarexManageAppListCallback parses data.entries from the reply and reports the list or
        // the error to the caller's callback.
        versionApi.queryReleaseApp(requestQueryAppDto).enqueue(new GarsarexManageAppListCallback(callback));
    }
}
