/*
 * Repository for the queryVisaPAN endpoint; it sets only the API path and keeps QueryVisaResp as
 * both raw and result type.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.http.BaseRepository;

/**
 * Class for Query VisaPan.
 *
 */
public class QueryVisaPanRepository extends BaseRepository<QueryVisaResp, QueryVisaResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryVisaPAN";
    }
}
