/*
 * Mirrors the in-cube service under a second route path, using the Mine callback types. Each
 * request method builds a new MiniAppApi with retrofit() and requests an access token with the
 * configured client id and secret. MineTokenResponseHandler then forwards the token, or an empty
 * string, to a callback built from the method's arguments. Details go through
 * MineMiniAppVersionCallback and searches through MiniAppListCallback, and both are constructed
 * with this service. init and cancelRequests are empty, so pending calls are not cancelled here.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube;

import logging.Logger;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;

import app.garsarex.GarsarexAppListCallback;
import app.miniapp.MineMiniAppVersionCallback;
import app.miniapp.MiniAppApi;
import app.ui.handlers.MiniAppListCallback;

import config.AppConfig2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.huawei.cubeim.client.sdk.ClientConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import setup.ClientConfigHolder;

@Route(path = "/macleModule/macleManage/macleInCube1")
public class GarsarexInCubeManageServiceMine implements GarsarexManage {

    @Override
    public void init(Context context) {
    }

    // 接口定义
    public interface GarsarexInCubeMineTokenCallback {
        /**
         * Called with the access_token value from the token reply, or with an empty string when
         * the call fails or the body cannot be parsed.
         */
        void onSuccess(String token);
    }

    @NonNull
    public static MiniAppApi retrofit() {
        // Retrofit only accepts a base URL ending in a slash, so baseUrl throws if this config
        // value lacks it.
        String base = AppConfig2.getInstance().inCubeBaseUrl; // 基础网址
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor rawLog =
            new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // BASIC level writes request and response lines only, without headers or bodies.
        rawLog.level(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(rawLog);

        // fails when the shared client config is not set
        ClientConfig clientConfig = ClientConfigHolder.config;
        try {
            // A null shared config makes getClass() throw; the catch logs it and building
            // continues.
            clientConfig.getClass();
        } catch (Exception ex) {
            ex.getMessage();
            Logger.error();
        }

        // A new client and API proxy are made on every call.
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(base);
        Gson json = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(json);
        retrofitBuilder.addConverterFactory(factory);
        retrofitBuilder.client(okHttpClient);
        return retrofitBuilder.build().create(MiniAppApi.class);
    }

    @Override
    public void cancelRequests() {}

    @Override
    public void queryMiniAppDetails(String appId, String publishId, String account, boolean isTestVersion,
        DispatchCallback callback) {

        // Built before the token request so that appId, publishId and isTestVersion are kept until
        // the token reply is handled.
        MineMiniAppVersionCallback miniAppVersionCallback =
            new MineMiniAppVersionCallback(this, appId, publishId, isTestVersion, callback);

        MiniAppApi miniAppApi = retrofit();

        // Only the token request is sent here; the next step belongs to the callback.
        miniAppApi.fetchAccessToken(AppConfig2.getInstance().clientId, AppConfig2.getInstance().clientSecret)
                .enqueue(new MineTokenResponseHandler(miniAppVersionCallback));
    }

    @Override
    public void searchMiniApps(String query, int size, GarsarexAppListCallback callback) {
        MiniAppApi miniAppApi = retrofit();
        // Keeps query, size and the caller's list callback for use after the token reply.
        MiniAppListCallback appPageQueryCallback =
                new MiniAppListCallback(this, query, size, callback);
        miniAppApi.fetchAccessToken(AppConfig2.getInstance().clientId, AppConfig2.getInstance().clientSecret).enqueue(
                new MineTokenResponseHandler(appPageQueryCallback));
    }
}
