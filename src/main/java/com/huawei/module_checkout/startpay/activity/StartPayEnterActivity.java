/*
 * Opens a mini app's order and pays it on the checkout, then hands the outcome back to the
 * launching screen through setResult. onCreate gathers the string extras into params and asks the
 * view model to open the order. When the order arrives, the checkout starts with this activity as
 * its callback. Each of onSuccess, onError and onCancel sets a result and finishes, so the screen
 * lives only as long as one payment.
 */
package com.huawei.module_checkout.startpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.startpay.viewmodel.StartPayEnterViewModel;

import java.util.HashMap;

/**
 * A mini-app's payment: the order is opened from its params (rawRequest, businessType, tradeType)
 * and paid on the checkout; the paid result comes back to the caller as "result" (resultCode "0", the order and
 * transaction ids), "TransferResp" and "businessType". A failure (its code and message) and a
 * cancel come back as RESULT_CANCELED.
 */
@Route(path = "/checkoutModule/startPay")
public class StartPayEnterActivity extends AppCompatActivity implements CheckoutManager.CheckoutCallback<TransferResp> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, Object> params = new HashMap<>();
        // Only extras that are present go into params; a missing key is left out rather than sent
        // as null.
        for (String key : new String[] {"rawRequest", "businessType", "tradeType"}) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                params.put(key, value);
            }
        }
        StartPayEnterViewModel viewModel = new ViewModelProvider(this).get(StartPayEnterViewModel.class);
        // The checkout starts only once the order has been opened, with no title and no params:
        // the opened order is passed instead.
        viewModel.checkoutLiveData.observe(this,
                checkoutResp -> CheckoutManager.Holder.INSTANCE.startCheckout(this, null, checkoutResp, null, this));
        // A failure to open the order is reported as code -1 with the gateway's description, so
        // the caller gets the same RESULT_CANCELED shape as a failed checkout.
        viewModel.errorLiveData.observe(this, e -> onError(-1, e.getResponseDesc()));
        viewModel.checkout(params);
    }

    @Override
    public void onSuccess(TransferResp result) {
        HashMap<String, String> map = new HashMap<>();
        // A resultCode of "0" marks success for the caller, which also gets the full TransferResp
        // alongside the result map.
        map.put("resultCode", "0");
        map.put("orderId", result.getOrderId());
        map.put("transId", result.getTransId());
        Intent intent = new Intent();
        intent.putExtra("result", map);
        intent.putExtra("TransferResp", result);
        intent.putExtra("businessType", result.getBusinessType());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The checkout's intermediate result is ignored; only the three final outcomes end this
     * screen.
     */
    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public void onError(int code, String message) {
        HashMap<String, String> map = new HashMap<>();
        // For example, an order that fails to open gives resultCode "-1" and the gateway's
        // description as message.
        map.put("resultCode", String.valueOf(code));
        map.put("message", message);
        Intent intent = new Intent();
        intent.putExtra("result", map);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onCancel() {
        // A cancel returns no intent, so the caller sees RESULT_CANCELED with null data, unlike
        // onError, which carries a result map.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
