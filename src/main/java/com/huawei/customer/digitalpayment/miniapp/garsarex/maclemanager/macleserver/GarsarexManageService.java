package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleserver;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.c_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.GarsarexDispatcherActivity.DispatchCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;
import com.huawei.requestmoney.RequestMoneyCallback;

import api.VersionApi;

import app.garsarex.GarsarexAppListCallback;

import config.AppConfig2;

import fc.C_2;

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
        c_2 rawLog =
                new c_2();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(rawLog);
        // BODY level logs headers and full bodies of every request and response.
        logging.level(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);

        OkHttpClient okHttpClient = builder.build();
        C_2.b_2 retrofitBuilder = new C_2.b_2();
        retrofitBuilder.a(base);
        Gson json = new Gson();
        hc.a_2 factory = new hc.a_2(json);
        retrofitBuilder.d.add(factory);
        retrofitBuilder.c(okHttpClient);
        return retrofitBuilder.b().b(VersionApi.class);
    }

    @Override
    public void cancelRequests() {}

    @Override
    public void authorizeMiniApp(String appId, String publishId, String account, boolean isTestVersion,
        DispatchCallback callback) {
        Map<String, Object> requestQueryAppVersionDto = new HashMap<>();
        // The only key in the version query is "mappId", set to appId.
        requestQueryAppVersionDto.put("mappId", appId);
        // The result goes to RequestMoneyCallback, which wraps the dispatch callback.
        retrofit().queryLatestVersion(requestQueryAppVersionDto).a(new RequestMoneyCallback(callback));
    }

    @Override
    public void searchMiniApps(String query, int size, GarsarexAppListCallback callback) {
        VersionApi versionApi = retrofit();
        Map<String, Object> requestQueryAppDto = new HashMap<>();
        requestQueryAppDto.put("mappName", query);
        // Only the first page is requested, holding up to size entries; "endPoint" is always 1.
        requestQueryAppDto.put("page", 1);
        requestQueryAppDto.put("pageSize", size);
        requestQueryAppDto.put("endPoint", 1);
        versionApi.queryReleaseApp(requestQueryAppDto).a(new GarsarexManageAppListCallback(callback));
    }
}
