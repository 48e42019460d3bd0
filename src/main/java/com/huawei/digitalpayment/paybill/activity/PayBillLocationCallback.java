package com.huawei.digitalpayment.paybill.activity;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import java.util.HashMap;

import toast.ToastUtils2;

/**
 * The location check before a bill is paid: once it passes, the payment's order is opened for the
 * account in params and the amount entered.
 */
public class PayBillLocationCallback implements RequestCallback<Boolean> {
    public final PayBillActivity activity;

    public final HashMap<String, String> params;

    public PayBillLocationCallback(PayBillActivity activity, HashMap<String, String> params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSuccess(Boolean granted) {
        params.put("amount", activity.binding.amountEdit.getText().toString());
        activity.presenter.payBill(params);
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
