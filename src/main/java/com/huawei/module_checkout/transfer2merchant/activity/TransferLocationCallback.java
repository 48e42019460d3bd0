/*
 * Connects the location request to Transfer2MerchantActivity: success starts its payment, and an
 * error shows its message as a toast.
 */
package com.huawei.module_checkout.transfer2merchant.activity;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import toast.ToastUtils2;

/**
 * The location check before a payment to a merchant: once it passes, the payment starts.
 */
public class TransferLocationCallback implements RequestCallback<Boolean> {
    public final Transfer2MerchantActivity activity;

    public TransferLocationCallback(Transfer2MerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean granted) {
        // The granted value is not read: any success, even false, starts the payment.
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
