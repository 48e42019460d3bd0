/*
 * Shows the reward balance with the same layout as the main balance screen, but relabels its two
 * buttons as buy airtime and buy package and gives them other listeners. The balance JSON from
 * BALANCE_INFO is parsed and posted to an activity-scoped MyRewardBalanceViewModel, the same type
 * that MyBalanceFragment reads.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import app.handlers2.ClickListener;
import logging.Logger;
import app.receipt.ClickActionListener;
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

@Route(path = "/mainModule/mainRewardBalance")
public class MyRewardBalanceActivity extends DataBindingActivity<ViewDataBinding, ViewModel> {
    public static final int DEFAULT_INT = 0;
    public Homev6ActivityMyBalanceBinding binding;
    public MyRewardBalanceViewModel viewModel;

    /**
     * Returns 0, because the view comes from the binding inflated in onCreate.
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
        // Set to transparent first, then replaced further down by white with dark icons.
        BarUtils.setStatusBarColor(this, DEFAULT_INT, false);
        ToolbarHelper.setupToolbar(this, "", com.huawei.payment.mvvm.R.layout.common_toolbar);
        viewModel = new ViewModelProvider(this).get(MyRewardBalanceViewModel.class);
        // The deposit and withdraw views of the shared layout are reused here, each with new text
        // and its own listener.
        binding.depositButton.setText(R.string.buy_airtime);
        binding.depositButton.setOnClickListener(new ClickListener(this, 13));
        binding.withdrawButton.setText(R.string.buy_package);
        binding.withdrawButton.setOnClickListener(new ClickActionListener(this, 5));
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.standard_white), false);
        BarUtils.setStatusBarLightMode(this, true);

        // get initial balance data
        String value = getIntent().getStringExtra("BALANCE_INFO");
        try {
            // Parsing errors from GsonUtils are caught and logged; myBalanceData then keeps no
            // value, and nothing is shown.
            viewModel.myBalanceData.setValue(GsonUtils.fromJson(value, HomeBalance.class));
        } catch (Exception e) {
            e.getMessage();
            Logger.logError();
        }
    }
}
