/*
 * Registers with ARouter a provider that builds the Retrofit instance for marketing requests. Its
 * base URL comes from the system property wallet.marketing.url, or from a built-in gateway address
 * when that property is unset.
 */
package com.huawei.digitalpayment.customer.httplib.marketing;

import app.network.NetworkInterceptorProvider;

import config.AppConfig2;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import retrofit2.Retrofit;

/**
 * 营销相关模块的网络请求提供类
 */
@Route(path = "/baseLib/marketingProviderService")
public class MarketingProviderServiceIml implements MarketingProviderService {
    @Override
    public final void init(Context context) {

    }

    /**
     * 提供retrofit
     *
     * @return Retrofit
     */
    @Override
    public final Retrofit providerRetrofit() {
        AppConfig2 appConfig = NetworkInterceptorProvider.appConfig;
        AppConfig2.networkHelper.getClass();
        // The property is read again on every call.
        return appConfig.createRetrofit(System.getProperty("wallet.marketing.url",
                "https://gateway.example:38443/marketgateway/marketing/payment/"));
    }
}
