/*
 * Reacts to the checkout outcome of the request-money detail screen, and only the success path
 * does any work. On success it opens the shared finish screen with the transfer response and sets
 * result code 17 on the activity. It then passes the outcome to any callbacks held by the
 * PocketStatusSink singleton and closes the activity. Cancel, error and checkout-result events are
 * ignored.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import callback.ResultCallback;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import checkout.CheckoutManager;
import pocket.PocketStatusSink;
import app.net.RequestCallback;
import app.router.Router;

public final class RequestMoneyDetailCallback implements CheckoutManager.CheckoutCallback {
    public final RequestMoneyDetailActivity activity;

    public RequestMoneyDetailCallback(RequestMoneyDetailActivity requestMoneyDetailActivity) {
        this.activity = requestMoneyDetailActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        RequestMoneyDetailActivity requestMoneyDetailActivity = this.activity;
        TransferResp transferResp = (TransferResp) result;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", requestMoneyDetailActivity.getString(com.huawei.module_checkout.R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        // Navigates with a null context and no callback, so the bundle is the only data the finish
        // screen receives.
        Router.navigate(null, "/basicUiModule/commonFinishSuccess", bundle, null);
        requestMoneyDetailActivity.setResult(17, new Intent());
        PocketStatusSink sink = PocketStatusSink.instance;
        // The pocket status callback is called only when the order status is exactly "SUCCESS";
        // any other status skips it but still reaches the transfer callback below.
        if (TextUtils.equals("SUCCESS", transferResp.getOrderStatus())) {
            ResultCallback<PocketStatusResp> pocketCallback = sink.pocketStatusCallback;
            if (pocketCallback != null) {
                pocketCallback.onSuccess(new PocketStatusResp("SUCCESS"));
                // pendingCallback is cleared only when a callback is actually called; if neither
                // callback is registered, it keeps its value.
                sink.pendingCallback = null;
            }
        }
        RequestCallback<TransferResp> transferCallback = sink.transferCallback;
        if (transferCallback != null) {
            transferCallback.onSuccess(transferResp);
            sink.pendingCallback = null;
        }
        // Runs last, after setResult, so the caller receives code 17 together with the empty
        // Intent.
        requestMoneyDetailActivity.finish();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onCheckoutResult(CheckoutResp checkoutResp) {
    }
}
