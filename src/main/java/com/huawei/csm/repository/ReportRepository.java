/*
 * Repository that sends report data to csm-tpaccess/rest/v1/access/service/receive, typed to
 * Response for both result types. The service comes from ReportProviderService's Retrofit
 * instance.
 */
package com.huawei.csm.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.csm.requet.Response;
import com.huawei.csm.service.ReportApiService;
import com.huawei.csm.service.ReportProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;

public class ReportRepository extends BaseRepository<Response,Response> {

    // Always fails; instances are created through the int constructor
    public ReportRepository() {
        throw null;
    }

    /**
     * The int argument is not used. Callers must use this constructor.
     */
    public ReportRepository(int i) {}

    @Override
    public final ApiService getService() {
        // Each call gets the provider from ARouter and builds a new ReportApiService proxy from
        // its Retrofit instance.
        return  ARouter.getInstance().navigation(ReportProviderService.class)
                .providerRetrofit()
                .create(ReportApiService.class);
    }

    @Override
    public final String getApiPath() {
        return "csm-tpaccess/rest/v1/access/service/receive";
    }
}
