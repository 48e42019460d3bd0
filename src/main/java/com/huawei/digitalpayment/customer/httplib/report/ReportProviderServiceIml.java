package com.huawei.digitalpayment.customer.httplib.report;

import android.content.Context;

import app.network.NetworkInterceptorProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.csm.service.ReportProviderService;

import retrofit2.Retrofit;

/**
 * The Retrofit client of the report service (csm-tpaccess paths); the setting wallet.report.url
 * points it elsewhere.
 */
@Route(path = ReportProviderService.PATH)
public class ReportProviderServiceIml implements ReportProviderService {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final Retrofit providerRetrofit() {
        return NetworkInterceptorProvider.instance.createRetrofit(
                System.getProperty("wallet.report.url", "https://api.payments.example:38443/"));
    }
}
