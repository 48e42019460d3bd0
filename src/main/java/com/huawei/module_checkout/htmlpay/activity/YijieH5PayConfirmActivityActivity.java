/*
 * Presents a confirm button and a list for an order a web page placed; startPayment copies the
 * order fields from the intent into a map and starts the checkout, naming this activity as the
 * callback. A successful payment opens the common success page with the transfer result, sets
 * RESULT_OK and finishes; the other callbacks do nothing, so errors and cancels keep the screen
 * open.
 */
package com.huawei.module_checkout.htmlpay.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.router.Router;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.ActivityYijieH5PayConfirmBinding;
import com.huawei.module_checkout.databinding.ActivityYijieH5PayConfirmBindingImpl;

import java.util.HashMap;

/**
 * Confirms the payment of an order a web page has made (prepayId, merchCode, appId, tradeType):
 * confirm (after the location check) pays it on the checkout; the paid result opens the success
 * page.
 */
@Route(path = "/checkoutModule/yijieH5PayComfirm")
public class YijieH5PayConfirmActivityActivity extends BaseTitleActivity implements CheckoutManager.CheckoutCallback<TransferResp> {
    /**
     * Assigned in inflateBinding and read by initView, which needs it set.
     */
    public ActivityYijieH5PayConfirmBinding binding;

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_yijie_h5_pay_confirm, null, false);
        // The root is inflated without a parent; the confirm button and recycler view are found in
        // it by id and passed with it to the binding.
        binding = new ActivityYijieH5PayConfirmBindingImpl(null, root, root.findViewById(R.id.btn_confirm), root.findViewById(R.id.recycler_view));
        return binding;
    }

    @Override
    public void initView() {
        binding.btnConfirm.setOnClickListener(new app.listeners.MultiClickListener(this, 3));
    }

    /** Pays the web page's order on the checkout. */
    public void startPayment() {
        HashMap<String, Object> params = new HashMap<>();
        // Only extras that are present go into the map; if tradeType is missing, the map has the
        // other three keys and no tradeType entry.
        for (String key : new String[] {"prepayId", "merchCode", "appId", "tradeType"}) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                params.put(key, value);
            }
        }
        CheckoutManager.Holder.INSTANCE.startCheckout(this, getString(R.string.checkout_pay), null, params, this);
    }

    @Override
    public void onSuccess(TransferResp result) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", result);
        // The bundle carries the label under buttonText and the serialized result under
        // TransferResp.
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        // Setting the result before finish lets the calling screen receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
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
