package com.huawei.module_checkout.htmlpay.activity;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import toast.ToastUtils2;

/**
 * The location check before a web page's order is paid: once it passes, the payment starts.
 */
public class PayConfirmLocationCallback implements RequestCallback<Boolean> {
    public final YijieH5PayConfirmActivityActivity activity;

    public PayConfirmLocationCallback(YijieH5PayConfirmActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean granted) {
        activity.startPayment();
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.show(1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(Boolean o) {
    }
}
