/*
 * Repository for the CSM signature config call, typed to ReportConfigResp. It uses the general
 * RetrofitProviderService and the plain ApiService interface.
 */
package com.huawei.csm.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.csm.requet.ReportConfigResp;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.http.RetrofitProviderService;

public class ReportConfigRepository extends BaseRepository<ReportConfigResp, ReportConfigResp> {

    @Override
    public final ApiService getService() {
        // Each call looks up the provider through ARouter and creates a new Retrofit proxy.
        return  ARouter.getInstance().navigation(RetrofitProviderService.class)
                .providerRetrofit()
                .create(ApiService.class);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getCSMSignature";
    }
}
