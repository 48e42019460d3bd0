/*
 * Shows the registration review screen. The base class inflates the layout that getLayoutId
 * returns, and onCreate then sets a white status bar and wires the next button to a
 * ClickActionListener built with this activity and code 1.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import app.ui.listeners2.ClickActionListener;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterReviewBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/loginModule/review")
public class RegisterReviewActivity extends DataBindingActivity<ActivityRegisterReviewBinding, ViewModel> {
    public static final int defaultCode = 0;

    /**
     * This is the layout the base DataBindingActivity inflates for this screen.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_register_review;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.WHITE, false);
        binding.nextButton.setOnClickListener(new ClickActionListener(this, 1));
    }
}
