/*
 * Looks up mini-app details and searches mini apps on the in-cube server, and is registered for
 * routing under a fixed path. Both request methods build a fresh MiniAppApi through retrofit() and
 * first ask it for an access token with the client id and secret from AppConfig2.
 * TokenResponseHandler then passes the token, or an empty string, to a follow-up callback. That
 * callback is built from this service and the request's arguments. init and cancelRequests do
 * nothing, so enqueued calls are not cancelled here.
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
import app.miniapp.AppPageQueryCallback;
import app.miniapp.MiniAppApi;
import app.miniapp.MiniAppVersionCallback;

import config.AppConfig2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.huawei.cubeim.client.sdk.ClientConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import setup.ClientConfigHolder;

@Route(path = "/garsarexModule/garsarexManage/garsarexInCube")
public class GarsarexInCubeManageService implements GarsarexManage {

    @Override
    public void init(Context context) {
    }

    // 接口定义
    public interface GarsarexInCubeTokenCallback {
        /**
         * Gets the access_token value from the token reply. TokenResponseHandler passes an empty
         * string instead when the call fails or the reply has no readable token.
         */
        void onSuccess(String token);
    }

    @NonNull
    public static MiniAppApi retrofit() {
        // Retrofit rejects a base URL that does not end with a slash, so this value must keep its
        // trailing slash.
        String base = AppConfig2.getInstance().inCubeBaseUrl; // 基础网址
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor rawLog =
            new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // BASIC logs the request and response lines with timing and size, but no headers or
        // bodies.
        rawLog.level(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(rawLog);

        // fails when the shared client config is not set
        ClientConfig clientConfig = ClientConfigHolder.config;
        // getClass() throws on a null config; the catch logs it and the client is still built.
        try {
            clientConfig.getClass();
        } catch (Exception ex) {
            ex.getMessage();
            Logger.error();
        }

        // Each call builds a new client and Retrofit instance, so nothing is shared between
        // requests.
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

        // The callback is created first so that appId, publishId, the test flag and the dispatch
        // callback are held until the token reply is handled.
        MiniAppVersionCallback miniAppVersionCallback =
            new MiniAppVersionCallback(this, appId, publishId, isTestVersion, callback);

        MiniAppApi miniAppApi = retrofit();

        // Only the token request is sent here; the callback given to TokenResponseHandler takes
        // over once the token is known.
        miniAppApi.fetchAccessToken(AppConfig2.getInstance().clientId, AppConfig2.getInstance().clientSecret)
                .enqueue(new TokenResponseHandler(miniAppVersionCallback));
    }

    @Override
    public void searchMiniApps(String query, int size, GarsarexAppListCallback callback) {
        MiniAppApi miniAppApi = retrofit();
        // query, size and the caller's list callback are kept in this callback along with the
        // service.
        AppPageQueryCallback appPageQueryCallback = new AppPageQueryCallback(this, query, size, callback);
        miniAppApi.fetchAccessToken(AppConfig2.getInstance().clientId, AppConfig2.getInstance().clientSecret).enqueue(
                new TokenResponseHandler(appPageQueryCallback));
    }
}
