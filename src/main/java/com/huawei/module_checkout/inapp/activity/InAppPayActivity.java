package com.huawei.module_checkout.inapp.activity;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import checkout.CheckoutManager;
import checkout.CheckoutRouter;
import checkout.inapp.InAppPayCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.databinding.ActivityPaySdkEnterBinding;
import com.huawei.module_checkout.inapp.viewmodel.InAppPayViewModel;

import toast.ToastUtils2;

/**
 * Pays the order another app hands over (CheckoutRouter.startInAppPay): the order is opened with
 * the gateway, paid on the checkout, and its outcome told to the other app through
 * CheckoutRouter.notifyResult (0 paid, -1 failed, -3 cancelled).
 */
@Route(path = "/checkoutModule/inAppPay")
public class InAppPayActivity extends BaseMvvmActivity<InAppPayViewModel> implements CheckoutManager.CheckoutCallback<TransferResp> {
    public ActivityPaySdkEnterBinding binding;

    @Override
    public ViewBinding inflateBinding() {
        binding = new ActivityPaySdkEnterBinding(new LinearLayout(this));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        // The order is taken over here, so the home screen does not open it again.
        CheckoutRouter.InstanceHolder.INSTANCE.params = null;
        viewModel.appId = getIntent().getStringExtra("appId");
        viewModel.shortCode = getIntent().getStringExtra("shortCode");
        viewModel.receiveCode = getIntent().getStringExtra("receiveCode");
        viewModel.rawRequest = getIntent().getStringExtra("rawRequest");
        viewModel.checkoutResult.observe(this, result -> {
            if (result != null && result.isSuccess()) {
                CheckoutManager.Holder.INSTANCE.startCheckout(this, null, result.data, null, this);
            }
        });
        // The base shows the error; the pay SDK's caller learns of it too.
        viewModel.errorData.observe(this, exception -> {
            CheckoutRouter.notifyResult(-1);
            finish();
        });
    }

    @Override
    public void initData() {
        viewModel.submit(viewModel.buildRequest(null, null), new InAppPayCallback(viewModel));
    }

    @Override
    public void onSuccess(TransferResp result) {
        CheckoutRouter.notifyResult(0);
        finish();
    }

    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils2.show(1, message);
        CheckoutRouter.notifyResult(-1);
        finish();
    }

    @Override
    public void onCancel() {
        CheckoutRouter.notifyResult(-3);
        finish();
    }
}
