/*
 * Gives the server path for the region dictionary query; the inherited repository sends it and
 * returns a RegionListResp as both its type parameters.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.repository;

import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionListResp;
import com.huawei.http.BaseRepository;

public class QueryRegionRepository extends BaseRepository<RegionListResp, RegionListResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryDictData";
    }
}
