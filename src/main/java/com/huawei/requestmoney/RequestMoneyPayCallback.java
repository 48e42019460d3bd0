package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import app.router.Router;
import checkout.CheckoutManager;

/**
 * Result of paying a request from the confirm screen: a success shows the finish screen with the
 * transfer and closes the confirm screen with RESULT_OK.
 */
public final class RequestMoneyPayCallback implements CheckoutManager.CheckoutCallback<Object> {
    public final RequestMoneyConfirmActivity activity;

    public RequestMoneyPayCallback(RequestMoneyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(com.huawei.module_checkout.R.string.baselib_finished));
        bundle.putSerializable("TransferResp", (java.io.Serializable) result);
        Router.navigate(null, "/basicUiModule/commonFinishSuccess", bundle, null);
        activity.setResult(android.app.Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onCancel() {
    }
}
