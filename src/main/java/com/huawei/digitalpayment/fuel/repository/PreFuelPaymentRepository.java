package com.huawei.digitalpayment.fuel.repository;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;

/** The fuel payment's pre-order (v1/ethiopia/prePayFuel): the checkout that pays it. */
public class PreFuelPaymentRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
    public final int kind;

    public PreFuelPaymentRepository(int kind) {
        this.kind = kind;
    }

    @Override
    public String getApiPath() {
        return "v1/ethiopia/prePayFuel";
    }
}
