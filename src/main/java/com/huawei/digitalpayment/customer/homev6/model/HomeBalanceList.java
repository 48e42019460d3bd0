/*
 * Adds just a balances list to the common reply fields; nothing here assigns it.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * The reply of v1/queryMultiBalance.
 */
public class HomeBalanceList extends BaseResp {

    private List<HomeBalance> balances;

    public List<HomeBalance> getBalances() {
        return balances;
    }
}
