/*
 * Finishes a CNET payment after checkout. On success it opens the common success screen with the
 * TransferResp and a finished button label, then closes the payment activity. Checkout results,
 * errors and cancellation do nothing.
 */
package app.listeners;

import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.digitalpayment.topup.R;
import checkout.CheckoutManager;
import app.router.Router;

public final class PayCNetTransferCallback implements CheckoutManager.CheckoutCallback {

    public final PayCNetActivity activity;

    public PayCNetTransferCallback(final PayCNetActivity payCNetActivity) {
        this.activity = payCNetActivity;
    }

    @Override
    public void onCheckoutResult(final CheckoutResp checkoutResp) {

    }

    @Override
    public final void onSuccess(final Object object) {
        TransferResp response = (TransferResp) object;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", this.activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", response);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        // The payment screen is closed once the success screen is requested, so the user does not
        // return to it.
        this.activity.finish();
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onCancel() {

    }
}
