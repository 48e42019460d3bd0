/*
 * Handles checkout outcomes for the merchant confirmation screen. Only success acts: it builds a
 * bundle with a finish-button label and the transfer response, opens the common success page, then
 * closes the confirm screen. The error, result and cancel callbacks do nothing.
 */
package com.huawei.digitalpayment.payformerchant.activity;

import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.topup.R;

import checkout.CheckoutManager;

import app.router.Router;

public final class TransferCallback implements CheckoutManager.CheckoutCallback {
    /**
     * Used to read string resources and to finish the screen after success.
     */
    private final PayForMerchantConfirmActivity activity;

    public TransferCallback(PayForMerchantConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The success result must be a TransferResp; any other type throws ClassCastException.
        TransferResp transferResp = (TransferResp) result;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        // Closes the confirm screen so going back from the success page does not return to it.
        activity.finish();
    }

    @Override
    public final void onError(int code, String msg) {
    }

    @Override
    public final void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public final void onCancel() {
    }
}
