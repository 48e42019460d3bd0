package com.huawei.module_checkout.confirm;

import app.checkout.detail.CheckoutDetailActivity;
import app.jsbridge.Presenter;

/**
 * Runs the payment requests of a confirmed order (pay an H5 order by its token, or an order by its
 * id) and reports to the checkout detail screen, when one is open.
 */
public class PaymentConfirmPresenter extends Presenter<CheckoutDetailActivity> {
    /** The order a PIN pays: its kind ("h5PayOrder", or PaymentRequest's name) and its id. */
    public static class OrderInfo {
        public final String orderType;

        public final String orderId;

        public OrderInfo(String orderType, String orderId) {
            this.orderType = orderType;
            this.orderId = orderId;
        }
    }

    public PaymentConfirmPresenter(CheckoutDetailActivity view) {
        super(view);
    }
}
