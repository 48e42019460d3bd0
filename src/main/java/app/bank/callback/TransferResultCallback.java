/*
 * Receives the checkout result for a bank transfer started from the detail screen. Only success
 * acts: it routes to the common success page with a finish button label and the transfer response,
 * then finishes the detail activity. The cancel, error and result callbacks have empty bodies.
 */
package app.bank.callback;

import android.os.Bundle;

import com.huawei.bank.R;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import app.router.Router;
import checkout.CheckoutManager;

public final class TransferResultCallback
        implements CheckoutManager.CheckoutCallback {
    public final BankAccountDetailActivity activity;

    public TransferResultCallback(BankAccountDetailActivity bankAccountDetailActivity) {
        this.activity = bankAccountDetailActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(Object object) {
        // The success payload must be a TransferResp; it is passed on serialized under the key
        // TransferResp.
        TransferResp transferResp = (TransferResp) object;
        Bundle bundle = new Bundle();
        int n = R.string.baselib_finished;
        BankAccountDetailActivity bankAccountDetailActivity = this.activity;
        bundle.putString("buttonText", bankAccountDetailActivity.getString(n));
        bundle.putSerializable("TransferResp", transferResp);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        bankAccountDetailActivity.finish();
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onCheckoutResult(CheckoutResp checkoutResp) {
    }
}
