/*
 * Receives the checkout outcome for a QR fuel payment. On success the result is treated as a
 * TransferResp and packed, with a finished button label, into a Bundle. That Bundle is sent to the
 * common success route and the QR activity is closed. Checkout result, error and cancel events are
 * accepted and ignored.
 */
package app.fuel.ui;

import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.topup.R;

import checkout.CheckoutManager;
import app.router.Router;

public final class QrPaymentCallback implements CheckoutManager.CheckoutCallback {
    public final FuelPaymentQrCodeActivity activity;

    public QrPaymentCallback(FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity) {
        this.activity = fuelPaymentQrCodeActivity;
    }

    @Override // checkout.CheckoutManager.CheckoutCallback
    public final void onSuccess(Object data) {
        // A data object of any other type throws ClassCastException here.
        TransferResp transferResp = (TransferResp) data;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", this.activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        // Finishing after navigation takes the QR screen off the back stack once the success page
        // is opened.
        this.activity.finish();
    }

    @Override // checkout.CheckoutManager.CheckoutCallback
    public final void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override // checkout.CheckoutManager.CheckoutCallback
    public final void onError(int code, String message) {
    }

    @Override // checkout.CheckoutManager.CheckoutCallback
    public final void onCancel() {
    }
}
