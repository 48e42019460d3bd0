/*
 * Holds the recent mini app list as a JSON string and parses it into GarsarexAppInfo objects on
 * every getMiniAppList call. If parsing fails it returns null instead of throwing.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.resp;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.io.Serializable;
import java.util.List;

public class QueryRecentUseMiniAppListResp implements Serializable {
    private String recentUseMiniApps;

    public List<GarsarexAppInfo> getMiniAppList() {
        try {
            // Nothing is cached, so each call parses the string again.
            return (List) GsonUtils.fromJson(this.recentUseMiniApps, new RecentUseMiniAppListType().getType());
        } catch (Exception e) {
            return null;
        }
    }
}
