package com.huawei.digitalpayment.customer.homev6.balance.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Answer of v1/ethiopia/queryFxRate: the rate from the source to the target currency (one unit of
 * the source buys exchangeRate units of the target), the value the pre-exchange request sends back.
 */
public class QueryFxRateResp extends BaseResp {
    private String exchangeRate;

    public String getExchangeRate() {
        return exchangeRate;
    }
}
