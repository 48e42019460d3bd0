package com.huawei.module_checkout.inapp;

import android.content.Intent;
import android.os.RemoteException;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import checkout.CheckoutRouter;
import checkout.PayServiceConnection;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_checkout.databinding.ActivityPaySdkEnterBinding;

import java.lang.ref.WeakReference;

import logging.Logger;
import payresult.PayResultListener;
import paysdk.ICallbackService;

/**
 * Entry of another app's in-app payment: the order it carries (appId, shortCode, receiveCode, rawRequest) goes to the
 * in-app payment, while the pay service of the calling app (the package "callbackTarget" names) is bound; how the
 * payment ended goes to that service's callback, and this screen closes.
 */
@Route(path = "/checkoutModule/inAppPayEnter")
public class PaySdkEnterActivity extends BaseActivity implements PayResultListener {
    public ActivityPaySdkEnterBinding binding;

    /** The pay SDK's callback service, while bound. */
    public ICallbackService callbackService;

    public PayServiceConnection connection;

    @Override
    public ViewBinding inflateBinding() {
        binding = new ActivityPaySdkEnterBinding(new LinearLayout(this));
        return binding;
    }

    @Override
    public void initData() {
        connection = new PayServiceConnection(this);
        bindService(new Intent().setClassName(getIntent().getStringExtra("callbackTarget"),
                "com.huawei.ethiopia.pay.sdk.api.core.service.PayService"), connection, BIND_AUTO_CREATE);
        CheckoutRouter.InstanceHolder.INSTANCE.listener = new WeakReference<>(this);
        CheckoutRouter.InstanceHolder.INSTANCE.startInAppPay(this, getIntent().getStringExtra("appId"),
                getIntent().getStringExtra("shortCode"), getIntent().getStringExtra("receiveCode"),
                getIntent().getStringExtra("rawRequest"), false);
    }

    @Override
    public void onPayResult(int code, String message) {
        if (callbackService != null) {
            try {
                callbackService.onPayResult(code, message);
            } catch (RemoteException e) {
                Logger.log();
            }
        }
        unbindService(connection);
        connection = null;
        finish();
    }

    @Override
    protected void onDestroy() {
        if (connection != null) {
            unbindService(connection);
            connection = null;
        }
        super.onDestroy();
    }
}
