package com.huawei.customer.digitalpayment.miniapp.macle.resp;

import com.google.gson.reflect.TypeToken;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

/**
 * Subclassing keeps List<GarsarexAppInfo> available as a runtime generic type, which erasure would
 * otherwise lose.
 */
class RecentUseMiniAppListType extends TypeToken<List<GarsarexAppInfo>> {
    public RecentUseMiniAppListType() {
    }
}
