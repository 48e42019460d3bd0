/*
 * Defines the normal mini-app detail request: the API path it is sent to, and how its response
 * becomes the single GarsarexAppInfo handed to the caller.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppInfoResp;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

public class QueryMiniAppDetailsRepository extends BaseRepository<QueryMiniAppInfoResp, GarsarexAppInfo> {

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppDetails";
    }

    @Override
    public final GarsarexAppInfo convert(QueryMiniAppInfoResp data) {
        return data.getMiniAppDetails();
    }
}
