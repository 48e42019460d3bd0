package com.huawei.kbz.pocket_money.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.marketing.MarketingProviderService;
import com.huawei.http.ApiService;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;

/**
 * Posts to the receive endpoint. It returns the same IxmeZoInfoResp shape as the detail
 * query, so one parser serves both.
 */
public class ReceiveChatIxmeZoRepository extends BaseRepository<IxmeZoInfoResp, IxmeZoInfoResp> {

    @Override
    public final String getApiPath() {
        return "v1/chat/pocketMoney/receiveChatPocketMoney";
    }

    @Override
    public final ApiService getService() {
        // Shares the marketing provider's Retrofit with the detail query. Retrofit's create builds
        // a fresh proxy on each call.
        return ARouter.getInstance().navigation(MarketingProviderService.class).providerRetrofit().create(ApiService.class);
    }
}
