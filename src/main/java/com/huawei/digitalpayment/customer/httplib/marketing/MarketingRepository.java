package com.huawei.digitalpayment.customer.httplib.marketing;

import com.huawei.astp.garsarex.ui.ServiceLocator;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;

public abstract class MarketingRepository<Response, TransferResponse> extends BaseRepository<Response, TransferResponse> {

    /**
     * 通过营销模块提供的 Retrofit 创建 ApiService
     *
     * @return ApiService
     */
    @Override
    public final ApiService getService() {
        // Resolves the provider on every call, so all subclasses send their requests through the
        // marketing gateway base URL.
        return ServiceLocator.get(MarketingProviderService.class).providerRetrofit().create(ApiService.class);
    }
}
