package com.huawei.digitalpayment.customer.httplib.report;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.csm.service.ReportProviderService;

import config.AppConfig2;

import java.util.ArrayList;

import network.ForwardedHeaderInterceptor;

import retrofit2.Retrofit;

/**
 * The Retrofit client of the report service (csm-tpaccess paths): its requests carry the
 * forwarding, report-token and user-agent headers. The setting wallet.report.url points it
 * elsewhere.
 */
@Route(path = ReportProviderService.PATH)
public class ReportProviderServiceIml implements ReportProviderService {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final Retrofit providerRetrofit() {
        AppConfig2 config = new AppConfig2() {
            @Override
            public ArrayList interceptors() {
                ArrayList list = new ArrayList();
                list.add(new ForwardedHeaderInterceptor());
                return list;
            }
        };
        return config.createRetrofit(System.getProperty("wallet.report.url", "https://api.payments.example:38443/"));
    }
}
