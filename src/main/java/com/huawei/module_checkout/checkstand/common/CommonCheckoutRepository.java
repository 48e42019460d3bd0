package com.huawei.module_checkout.checkstand.common;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.Map;

/**
 * Opens an order for the checkout: posts the order's params (tradeType, amount, receiver...) to
 * v1/h5Checkout, which answers with the order to pay (prepayId, amount, receiver, balance). The
 * scene is the payment the order is opened for (payScene).
 */
public class CommonCheckoutRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
    public final PaySceneEnum paySceneEnum;

    public CommonCheckoutRepository(PaySceneEnum paySceneEnum, Map<String, ?> params) {
        this.paySceneEnum = paySceneEnum;
        addParams(params);
        if (paySceneEnum != null) {
            // The scene tells the gateway which way a bank order goes (from or to the account).
            addParams("payScene", paySceneEnum.getReportTag());
        }
    }

    @Override
    public String getApiPath() {
        return "v1/h5Checkout";
    }
}
