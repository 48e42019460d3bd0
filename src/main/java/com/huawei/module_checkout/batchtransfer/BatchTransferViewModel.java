package com.huawei.module_checkout.batchtransfer;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandViewModel;

/**
 * The checkout of a batch transfer: the common checkout's order and payment, with the change of
 * pay method going through requestBatchPayment.
 */
public class BatchTransferViewModel extends CommonCheckStandViewModel {
    /** Asks for the batch order again with the chosen pay method; the answer goes to paymentResult. */
    public final void requestBatchPayment(FundsSourceInfoDisplay paymentInfo) {
        request(createPayment(paymentInfo), new Callback2<CheckoutResp>() {
            @Override
            public void onSuccess(CheckoutResp result) {
                super.onSuccess(result);
                paymentResult.setValue(result);
            }
        });
    }
}
