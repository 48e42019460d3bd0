/*
 * Lists the ways to recover a forgotten PIN and shows only the ones the earlier SMS verification
 * reply enables. Each option's click goes to a helper listener given this activity and an integer,
 * and a security-question result is observed from the view model. When a screen started with
 * request code 1 returns OK, this one passes OK back and closes.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import app.splash.DispatchClickListener;
import app.splash.ActionClickListener;

import app.login.LoginClickDispatcher;

import app.mapper.ToolbarHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.login.ResultObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityForgotPinPathwaysBinding;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.PathWaysViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/loginModule/forgotPinPathways")
public class ForgotPinPathwaysActivity extends DataBindingActivity<ActivityForgotPinPathwaysBinding, PathWaysViewModel> {
    public static final int defaultCode = 0;
    public String initiatorMsisdn;
    public VerifyResetPinSmsResp verifyResponse;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forgot_pin_pathways;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing OK up and finishing lets the recovery chain close once a later step succeeds;
        // any other request code or result leaves this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.designstandard_forgot_pin), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Null when the extra is missing, in which case the layout's own visibility for both
        // options stays.
        verifyResponse = (VerifyResetPinSmsResp) getIntent().getSerializableExtra("verifyResetPinSmsResp");
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        if (verifyResponse != null) {
            // An option stays visible only when the reply has a non-empty forward value for it:
            // contactOption uses the security-question field and forceResetOption uses the
            // basic-question field.
            binding.contactOption.setVisibility(TextUtils.isEmpty(verifyResponse.getSecurityQuestionForward()) ? View.GONE : View.VISIBLE);
            binding.forceResetOption.setVisibility(TextUtils.isEmpty(verifyResponse.getBasicQuestionForward()) ? View.GONE : View.VISIBLE);
        }
        // otherOption is hidden whatever the reply contains.
        binding.otherOption.setVisibility(View.GONE);
        // Each listener gets this activity and a different integer: 4, 5 and 3.
        binding.contactOption.setOnClickListener(new LoginClickDispatcher(this, 4));
        binding.forceResetOption.setOnClickListener(new DispatchClickListener(this, 5));
        binding.secretOption.setOnClickListener(new ActionClickListener(this, 3));
        viewModel.securityQuestionLiveData.observe(this, new ResultObserver(this, 1));
    }
}
