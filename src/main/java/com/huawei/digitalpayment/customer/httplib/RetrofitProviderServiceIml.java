/*
 * Supplies the shared Retrofit client for the gateway and registers it under an ARouter path so
 * other modules can look it up. init does nothing.
 */
package com.huawei.digitalpayment.customer.httplib;

import android.content.Context;

import app.network.NetworkInterceptorProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.http.RetrofitProviderService;

import retrofit2.Retrofit;

/**
 * The wallet gateway's Retrofit client for the repositories; the setting wallet.gateway.url points
 * it elsewhere.
 */
@Route(path = "/baseLib/retrofitProviderService")
public class RetrofitProviderServiceIml implements RetrofitProviderService {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final Retrofit providerRetrofit() {
        // Each call builds a new client, using wallet.gateway.url when that system property is set
        // and the built-in base address otherwise.
        return NetworkInterceptorProvider.instance.createRetrofit(System.getProperty("wallet.gateway.url",
                "https://api.payments.example:38443/appgateway/consumer/appserver/consumer/"));
    }
}
