package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The reply of v1/queryBalance: the customer's wallet balance and its currency.
 */
public class QueryBalanceResp extends BaseResp {
    private String balance;

    private String currency;

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }
}
