package com.huawei.module_checkout.confirm;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import toast.ToastUtils2;

/**
 * The location check before a confirmed payment: once it passes, the order is paid from the funds
 * source chosen (wallet or overdraft) with the customer's PIN.
 */
public class ConfirmPayCallback implements RequestCallback<Boolean> {
    public final PaymentConfirmActivity activity;

    public final String fundsSource;

    public ConfirmPayCallback(PaymentConfirmActivity activity, String fundsSource) {
        this.activity = activity;
        this.fundsSource = fundsSource;
    }

    @Override
    public void onSuccess(Boolean granted) {
        activity.fundsSource = fundsSource;
        activity.pay();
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
