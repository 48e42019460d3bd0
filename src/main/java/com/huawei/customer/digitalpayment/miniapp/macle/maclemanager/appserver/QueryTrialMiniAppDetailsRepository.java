/*
 * Defines the trial mini-app detail request. It is sent to its own API path but decodes the same
 * response type as the normal lookup, and returns that response's mini-app details as one
 * GarsarexAppInfo.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppInfoResp;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

public class QueryTrialMiniAppDetailsRepository extends BaseRepository<QueryMiniAppInfoResp, GarsarexAppInfo> {

    @Override
    public final String getApiPath() {
        return "v1/queryTrialMiniAppDetails";
    }

    @Override
    public final GarsarexAppInfo convert(QueryMiniAppInfoResp data) {
        QueryMiniAppInfoResp response = (QueryMiniAppInfoResp) data;
        return response.getMiniAppDetails();
    }
}
