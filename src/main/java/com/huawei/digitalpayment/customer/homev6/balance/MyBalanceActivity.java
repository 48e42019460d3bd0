/*
 * Shows the main balance screen from the JSON in the BALANCE_INFO extra. onCreate inflates the
 * binding itself, sets up the toolbar and the status bar, and wires the deposit and withdraw
 * buttons. It then posts the parsed balance into an activity-scoped MyRewardBalanceViewModel,
 * where a fragment in this activity can observe it.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import app.handlers2.ViewClickDispatcher;
import ui.listeners.NavigationClickListener;
import logging.Logger;
import app.mapper.ToolbarHelper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ActivityMyBalanceBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/mainModule/mainBalance")
public class MyBalanceActivity extends DataBindingActivity<ViewDataBinding, ViewModel> {
    public static final int DEFAULT_INT = 0;
    public Homev6ActivityMyBalanceBinding binding;
    public MyRewardBalanceViewModel viewModel;

    /**
     * Returns 0, because the content view is set from the generated binding in onCreate rather
     * than from a layout id.
     */
    @Override
    public final int getLayoutId() {
        return DEFAULT_INT;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Homev6ActivityMyBalanceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Color 0 is fully transparent; the white set further down replaces it.
        BarUtils.setStatusBarColor(this, DEFAULT_INT, false);
        ToolbarHelper.setupToolbar(this, "", com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Scoped to this activity, so a fragment that asks with requireActivity() gets this same
        // instance and its data.
        viewModel = new ViewModelProvider(this).get(MyRewardBalanceViewModel.class);
        binding.depositButton.setOnClickListener(new NavigationClickListener(this, 2));
        binding.withdrawButton.setOnClickListener(new ViewClickDispatcher(this, 10));
        // Light mode draws the status bar icons dark so they stay visible on white.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.standard_white), false);
        BarUtils.setStatusBarLightMode(this, true);
        String json = getIntent().getStringExtra("BALANCE_INFO");
        try {
            // A parse failure is caught and logged, which leaves myBalanceData with no value, so
            // observers receive nothing.
            viewModel.myBalanceData.setValue(GsonUtils.fromJson(json, HomeBalance.class));
        } catch (Exception exception) {
            exception.getMessage();
            Logger.logError();
        }
    }
}
