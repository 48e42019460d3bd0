package com.huawei.module_checkout.inapp;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import checkout.CheckoutRouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_checkout.databinding.ActivityPaySdkEnterBinding;

import paysdk.ICallbackService;

/**
 * Entry of another app's in-app payment: the order it carries (appId, shortCode, receiveCode, rawRequest) goes to the
 * in-app payment, and this screen closes.
 */
@Route(path = "/checkoutModule/inAppPayEnter")
public class PaySdkEnterActivity extends BaseActivity {
    public ActivityPaySdkEnterBinding binding;

    /** The pay SDK's callback service, while bound. */
    public ICallbackService callbackService;

    @Override
    public ViewBinding inflateBinding() {
        binding = new ActivityPaySdkEnterBinding(new LinearLayout(this));
        return binding;
    }

    @Override
    public void initData() {
        CheckoutRouter.InstanceHolder.INSTANCE.startInAppPay(this, getIntent().getStringExtra("appId"),
                getIntent().getStringExtra("shortCode"), getIntent().getStringExtra("receiveCode"),
                getIntent().getStringExtra("rawRequest"), false);
        finish();
    }
}
