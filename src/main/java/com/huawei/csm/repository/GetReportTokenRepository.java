/*
 * Repository for the token call at csm-tpaccess/rest/v1/access/getToken, typed to TokenResp for
 * both result types. The service comes from the Retrofit instance of ReportProviderService.
 */
package com.huawei.csm.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.csm.requet.TokenResp;
import com.huawei.csm.service.ReportApiService;
import com.huawei.csm.service.ReportProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;

public class GetReportTokenRepository extends BaseRepository<TokenResp,TokenResp> {

    // Always fails; instances are created through the int constructor
    public GetReportTokenRepository() {
        throw null;
    }

    /**
     * The int argument is ignored. This is the constructor that works.
     */
    public GetReportTokenRepository(int i) {}

    @Override
    public final ApiService getService() {
        // Each call looks up the provider through ARouter and creates a new ReportApiService
        // proxy, returned as ApiService.
        return  ARouter.getInstance().navigation(ReportProviderService.class)
                .providerRetrofit()
                .create(ReportApiService.class);
    }

    @Override
    public final String getApiPath() {
        return "csm-tpaccess/rest/v1/access/getToken";
    }
}
