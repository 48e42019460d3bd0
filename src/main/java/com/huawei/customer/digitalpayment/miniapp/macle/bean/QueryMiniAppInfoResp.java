package com.huawei.customer.digitalpayment.miniapp.macle.bean;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The store's answer to v1/queryMiniAppDetails (also for a trial version): one mini app. */
public class QueryMiniAppInfoResp extends BaseResp {
    private GarsarexAppInfo miniAppDetails;

    public GarsarexAppInfo getMiniAppDetails() {
        return miniAppDetails;
    }
}
