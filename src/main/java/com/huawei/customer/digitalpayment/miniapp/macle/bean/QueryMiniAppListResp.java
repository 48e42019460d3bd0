package com.huawei.customer.digitalpayment.miniapp.macle.bean;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/** The store's answer to v1/queryMiniAppList: the mini apps whose name matched. */
public class QueryMiniAppListResp extends BaseResp {
    private List<GarsarexAppInfo> miniAppList;

    public List<GarsarexAppInfo> getMiniAppList() {
        return miniAppList;
    }
}
