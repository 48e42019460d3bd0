/*
 * Binds BaseRepository to TransferResp for both type parameters, and its only override names the
 * v1/ethiopia/payExchangeCurrency API path used for requests.
 */
package com.huawei.digitalpayment.customer.homev6.balance.repository;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;

/**
 * 支付汇率兑换仓库
 */
public class PayExchangeCurrencyRepository extends BaseRepository<TransferResp, TransferResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/payExchangeCurrency";
    }
}
