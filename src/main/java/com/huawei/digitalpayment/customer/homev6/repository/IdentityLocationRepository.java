/*
 * Repository for the identityLocation endpoint; it sets only the API path and returns a plain
 * BaseResp.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

/**
 * Report location.
 *
 */
public class IdentityLocationRepository extends BaseRepository<BaseResp, BaseResp> {
    @Override
    public final String getApiPath() {
        return "v1/identityLocation";
    }
}
