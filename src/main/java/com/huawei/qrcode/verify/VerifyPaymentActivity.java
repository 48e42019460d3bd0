/*
 * Screen where the user enters a receipt number to verify a payment. onCreate sets up the toolbar,
 * the verify button, and the input field's icon and text handlers. It then observes the view
 * model's result stream so that loading, success and failure states reach the UI.
 */
package com.huawei.qrcode.verify;

import app.handlers2.ClickListener;
import app.handlers2.FilterClickDispatcher;

import app.mapper.ToolbarHelper;

import app.dispatch.ResultObserver;

import watcher.ReceiptTextWatcher;

import android.os.Bundle;
import android.text.InputType;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.qrcode.R;
import com.huawei.qrcode.databinding.ActivityVerifyPaymentBinding;

@Route(path = "/qrCodeModule/verifyPayment")
public class VerifyPaymentActivity extends DataBindingActivity<ActivityVerifyPaymentBinding, VerifyPaymentViewModel> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify_payment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.verify_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Clears any error state the input view may start with.
        binding.inputView.setError(null);

        binding.btnVerify.setOnClickListener(new FilterClickDispatcher(this, 5));

        // Plain text input, so receipt numbers are not limited to digits.
        binding.inputView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        binding.inputView.getIvIcon().setOnClickListener(new ClickListener(this, 14));


        // The verify button starts disabled, and nothing in onCreate enables it, so that is left
        // to the handlers registered here.
        binding.btnVerify.setEnabled(false);
        binding.inputView.getEditText().addTextChangedListener(new ReceiptTextWatcher(this));

        // The observer is registered last, after every view it may touch has been set up.
        viewModel.resultLiveData.observe(this, new ResultObserver(this, 2));
    }
}
