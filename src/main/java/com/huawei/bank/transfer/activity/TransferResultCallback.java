/*
 * Checkout callback for a transfer started from the amount screen. Only success does anything; the
 * result, error and cancel callbacks are empty.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;

import com.huawei.bank.R;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import checkout.CheckoutManager;
import app.router.Router;

/**
 * 处理转账结果
 *
 */
public final class TransferResultCallback implements CheckoutManager.CheckoutCallback {
    public final TransferToBankAndWalletInputAmountActivity activity;

    public TransferResultCallback(TransferToBankAndWalletInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object checkoutResult) {
        // The checkout result is cast to TransferResp, so checkout must deliver that type.
        TransferResp transferResp = (TransferResp) checkoutResult;

        Bundle successBundle = new Bundle();
        successBundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        successBundle.putSerializable("TransferResp", transferResp);
        // The success page gets the finished-button text and the whole response.
        Router.navigate(null, "/basicUiModule/commonSuccess", successBundle, null);
        // Finishing the amount screen afterward means back from the success page does not return
        // to it.
        activity.finish();
    }

    @Override
    public final void onCheckoutResult(CheckoutResp checkoutResponse) {}

    @Override
    public final void onError(int code, String message) {}

    @Override
    public final void onCancel() {}
}
