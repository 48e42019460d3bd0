/*
 * Binds the base repository to the buy-goods voucher endpoint, using the plain base response for
 * both type parameters.
 */
package com.huawei.digitalpayment.payformerchant.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

public class ApplyVoucherRepository
        extends BaseRepository<BaseResp, BaseResp> {
    @Override
    public final String getApiPath() {
        return "v1/applyBuyGoodsVoucher";
    }
}
