/*
 * Base for repositories whose requests go to the marketing service. getService is final, and on
 * every call it fetches MarketingProviderService from ARouter and creates an ApiService from the
 * Retrofit that service provides.
 */
package com.huawei.digitalpayment.customer.httplib.marketing;

import com.alibaba.android.arouter.launcher.ARouter;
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
        return ARouter.getInstance().navigation(MarketingProviderService.class).providerRetrofit().create(ApiService.class);
    }
}
