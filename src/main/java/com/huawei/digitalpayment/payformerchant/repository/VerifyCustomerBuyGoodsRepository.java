/*
 * Binds the base repository to the customer buy-goods verification endpoint, typed with the
 * response carrying public name and short code.
 */
package com.huawei.digitalpayment.payformerchant.repository;

import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.http.BaseRepository;

public class VerifyCustomerBuyGoodsRepository
        extends BaseRepository<MerchantInfoResp, MerchantInfoResp> {
    @Override
    public final String getApiPath() {
        return "v1/verifyCustomerBuyGoods";
    }
}
