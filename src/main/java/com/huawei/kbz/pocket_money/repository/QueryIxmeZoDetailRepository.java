package com.huawei.kbz.pocket_money.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;

/**
 * Fetches one pocket-money order with its receivers. The request and the response both use the
 * IxmeZoInfoResp type.
 */
public class QueryIxmeZoDetailRepository extends BaseRepository<IxmeZoInfoResp, IxmeZoInfoResp> {

    @Override
    public final String getApiPath() {
        return "v1/chat/pocketMoney/queryChatPocketMoneyDetail";
    }

    @Override
    public final ApiService getService() {
        // A new ApiService proxy is created from the marketing provider's Retrofit on every call.
        // Nothing is cached here.
        return ARouter.getInstance().navigation(MarketingProviderService.class).providerRetrofit().create(ApiService.class);
    }
}
