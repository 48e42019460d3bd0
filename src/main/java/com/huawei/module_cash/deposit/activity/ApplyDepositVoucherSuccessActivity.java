/*
 * Shows the result page after a deposit voucher is created. The toolbar title and the body text
 * both come from the launching intent's "title" and "content" extras, and the Done button hands
 * navigation to MainNavigateListener.
 */
package com.huawei.module_cash.deposit.activity;

import app.mapper.ToolbarHelper;

import app.listeners4.MainNavigateListener;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.module_cash.R;
import com.huawei.module_cash.databinding.ActivityApplyDepositVoucherSuccessBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

/**
 * 生成存款凭证成功页面
 *
 */
@Route(path = "/cashModule/applyDepositVoucherSuccess")
public class ApplyDepositVoucherSuccessActivity
        extends DataBindingActivity<ActivityApplyDepositVoucherSuccessBinding, ViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_apply_deposit_voucher_success;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paint the status bar white so it matches this page.
        BarUtils.setStatusBarColor(this,
                Color.WHITE, false);
        binding.btnDone.setOnClickListener(new MainNavigateListener());
        // The title comes from the "title" extra. If the extra is absent, null is passed on to
        // ToolbarHelper.
        ToolbarHelper.setupToolbar(this, getIntent().getStringExtra("title"),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The body text comes from the "content" extra. A missing extra yields null, which a
        // TextView shows as empty text.
        String content = getIntent().getStringExtra("content");
        binding.tvContent.setText(content);
    }
}
