/*
 * Confirmation screen shown after an upgrade is submitted; it reuses the registration review
 * layout with its own success text, and its one action is the next button.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import androidx.viewbinding.ViewBinding;

import app.ui.clicks.ActionClickListener;

import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterReviewBinding;

public class UpgradeSuccessActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public ActivityRegisterReviewBinding binding;

    @Override
    public final ViewBinding inflateBinding() {
        binding = ActivityRegisterReviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initView() {
        binding.successTipsText.setText(R.string.login_upgrade_submitted);
        // ActionClickListener with kind 2 on this activity decides what Next does; initData has
        // nothing to load.
        binding.nextButton.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void initData() {
    }
}
