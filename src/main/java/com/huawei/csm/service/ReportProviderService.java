/*
 * ARouter provider interface, looked up under PATH, that returns a Retrofit instance.
 */
package com.huawei.csm.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit2.Retrofit;

public interface ReportProviderService extends IProvider {

    String PATH = "/baseLib/reportProviderService";

    Retrofit providerRetrofit();
}
