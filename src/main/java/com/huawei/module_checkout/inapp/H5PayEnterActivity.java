package com.huawei.module_checkout.inapp;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import checkout.CheckoutRouter;
import checkout.H5PayLauncher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_checkout.databinding.ActivityPaySdkEnterBinding;

import java.lang.ref.WeakReference;

import payresult.PayResultListener;

/**
 * Entry of a web page's payment: the order it carries (appId, shortCode, receiveCode, rawRequest)
 * goes to the in-app payment, and this screen closes. The outcome goes back to the page's return
 * URL or the calling app ("callbackTarget").
 */
@Route(path = "/checkoutModule/h5CrossAppPayEnter")
public class H5PayEnterActivity extends BaseActivity implements PayResultListener {
    public ActivityPaySdkEnterBinding binding;

    /** The page's return URL, or the package of the calling app. */
    public String callbackTarget;

    @Override
    public ViewBinding inflateBinding() {
        binding = new ActivityPaySdkEnterBinding(new LinearLayout(this));
        return binding;
    }

    @Override
    public void initData() {
        callbackTarget = getIntent().getStringExtra("callbackTarget");
        CheckoutRouter.InstanceHolder.INSTANCE.listener = new WeakReference<>(this);
        CheckoutRouter.InstanceHolder.INSTANCE.startInAppPay(this, getIntent().getStringExtra("appId"),
                getIntent().getStringExtra("shortCode"), getIntent().getStringExtra("receiveCode"),
                getIntent().getStringExtra("rawRequest"), true);
        finish();
    }

    @Override
    public void onPayResult(int code, String message) {
        new H5PayLauncher(this, code, message).run();
    }
}
