/*
 * Declares a BaseRepository typed to CheckoutResp on both parameters, whose single override
 * supplies the v1/ethiopia/preExchangeCurrency API path.
 */
package com.huawei.digitalpayment.customer.homev6.balance.repository;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;

public class PreExchangeCurrencyRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/preExchangeCurrency";
    }
}
