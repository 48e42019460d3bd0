/*
 * Defines the mini-app search request: its API path, how the list response becomes a list of
 * GarsarexAppInfo, and how that list is written through the app-info DAO of the local database.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppListResp;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.garsarex.data.GarsarexDatabaseManager;

public class SearchMiniAppRepository extends BaseRepository<QueryMiniAppListResp, List<GarsarexAppInfo>> {

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppList";
    }

    @Override
    public final void saveToLocal(List<GarsarexAppInfo> data) {
        List<GarsarexAppInfo> appInfos = data;
        // A null list skips the database write, which is the case when convert is given a null
        // response.
        if (appInfos != null) {
            GarsarexDatabaseManager.database.getAppInfoDao().insertAll(appInfos);
        }
    }

    @Override
    public final List<GarsarexAppInfo> convert(QueryMiniAppListResp data) {
        QueryMiniAppListResp portalResponse = data;
        // A null response gives null rather than an empty list, so consumers of the result must
        // handle null.
        return portalResponse != null ? portalResponse.getMiniAppList() : null;
    }
}
