package com.huawei.digitalpayment.customer.httplib.marketing;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit2.Retrofit;

/**
 * 服务提供类
 */
public interface MarketingProviderService extends IProvider {

    /**
     * 提供retrofit
     *
     * @return Retrofit
     */
    Retrofit providerRetrofit();
}
