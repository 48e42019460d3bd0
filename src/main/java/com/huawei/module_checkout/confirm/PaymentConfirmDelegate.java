package com.huawei.module_checkout.confirm;

import app.biometric.callbacks.BiometricEnrollCallback;

import com.huawei.module_checkout.CheckOutFragment;

/**
 * Takes the PIN for a confirmed order: the PIN sheet opens for the order, and the PIN entered pays
 * it through the presenter.
 */
public class PaymentConfirmDelegate {
    public final PaymentConfirmPresenter presenter;

    public PaymentConfirmDelegate(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public void showPinInput(PaymentConfirmActivity activity, PaymentConfirmPresenter.OrderInfo orderInfo) {
        CheckOutFragment.newInstance(orderInfo.orderId, new BiometricEnrollCallback(this, orderInfo, activity))
                .show(activity.getSupportFragmentManager(), "checkOut");
    }
}
