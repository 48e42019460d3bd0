/*
 * Shows the payment confirmation screen. On creation it colours the status bar, sets up a toolbar
 * titled with the payment string, and reads the CheckoutResp passed under the "checkoutResp"
 * intent extra. It then hands that response to the confirm button's click listener. The screen
 * adds no view model logic of its own; the base class builds the layout from getLayoutId.
 */
package com.huawei.digitalpayment.payformerchant.activity;

import app.listeners.ConfirmClickListener;

import app.mapper.ToolbarHelper;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantConfirmBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

public class PayForMerchantConfirmActivity
        extends DataBindingActivity<ActivityPayForMerchantConfirmBinding, ViewModel> {
    /**
     * Flag passed to the confirm button's listener; it is the only flag this screen uses.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay_for_merchant_confirm;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the toolbar and binding are touched so the base class can finish its setup
        // first.
        super.onCreate(savedInstanceState);

        BarUtils.setStatusBarColor(this,
                ContextCompat.getColor(this, R.color.color_F4F4F4),
                false);
        ToolbarHelper.setupToolbar(this, getString(R.string.payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // If the extra is absent this is null, and the null is passed to the listener unchecked.
        final CheckoutResp checkoutResp =
                (CheckoutResp) getIntent().getSerializableExtra("checkoutResp");
        binding.roundTextView.setOnClickListener(new ConfirmClickListener(DEFAULT_FLAG, this, checkoutResp));
    }
}
