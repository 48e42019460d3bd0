package com.huawei.module_checkout.confirm;

import app.checkout.detail.CheckoutDetailActivity;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import toast.ToastUtils2;

/**
 * The payment of an order paid by its id: once paid, the detail screen (when open) closes and the confirm
 * screen shows the result; a failure is shown as a toast.
 */
public class OrderPayObserver implements Observer<Object> {
    public final PaymentConfirmPresenter presenter;

    public final CheckoutDetailActivity view;

    public final PaymentConfirmActivity activity;

    public OrderPayObserver(PaymentConfirmPresenter presenter, CheckoutDetailActivity view, PaymentConfirmActivity activity) {
        this.presenter = presenter;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        if (view != null) {
            view.finish();
        }
        activity.onPaid(result instanceof TransferResp ? (TransferResp) result : null);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils2.show(1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
