package com.huawei.http;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit2.Retrofit;

/**
 * Provides the Retrofit client of the wallet gateway; registered as /baseLib/retrofitProviderService.
 */
public interface RetrofitProviderService extends IProvider {
    Retrofit providerRetrofit();
}
