/*
 * Rate-query repository typed to QueryFxRateResp: the constructor presets the currency pair
 * parameters, and getApiPath names the queryFxRate endpoint.
 */
package com.huawei.digitalpayment.customer.homev6.balance.repository;

import com.huawei.digitalpayment.customer.homev6.balance.bean.QueryFxRateResp;
import com.huawei.http.BaseRepository;

/**
 * 汇率查询仓库
 */
public class QueryFxRateRepository extends BaseRepository<QueryFxRateResp, QueryFxRateResp> {
    /**
     * Every instance starts with this fixed USD to ETB pair already added.
     */
    public QueryFxRateRepository() {
        addParams("sourceCurrency", "USD");
        addParams("targetCurrency", "ETB");
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryFxRate";
    }
}
