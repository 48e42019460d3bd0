package com.huawei.digitalpayment.paybill.activity;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import toast.ToastUtils2;

/**
 * The location check before a bill's details are paid: once it passes, the amount is paid.
 */
public class BillPaymentRequest implements RequestCallback<Boolean> {
    public BillDetailsActivity activity;

    public String amount;

    @Override
    public void onSuccess(Boolean granted) {
        activity.pay(amount);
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
