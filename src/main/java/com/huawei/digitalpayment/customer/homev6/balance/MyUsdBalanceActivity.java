/*
 * Shows the USD balance and asks for it again on every resume. binding and viewModel are inherited
 * and used right after super.onCreate, so they must be ready by then. onCreate observes
 * balanceList, and onResume clears the stored balance and its update time before it sends a new
 * balance request through the view model's repository.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import app.home.HomeCacheUtils;
import app.receipt.ActivityClickListener;
import app.callbacks.RefreshCallback;
import app.util3.PreferenceStore;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityMyUsdBalanceBinding;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.push.notification.TransactionReportObserver;

@Route(path = "/mainModule/mainUsdBalance")
public class MyUsdBalanceActivity extends DataBindingActivity<ActivityMyUsdBalanceBinding, BalanceViewModel> {
    public static final int DEFAULT_INT = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_usd_balance;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made transparent, and then given color 0, which is also fully transparent.
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarColor(this, DEFAULT_INT, false);
        binding.iconView.setOnClickListener(new ActivityClickListener(this, 1));
        // The balance text auto-sizes between 11 and 34 sp in 1 sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.balanceText, 11, 34, 1,
            TypedValue.COMPLEX_UNIT_SP);
        viewModel.balanceList.observe(this, new TransactionReportObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // drop the cached balance so that it is queried again
        PreferenceStore.getInstance("homev5_cache").remove(HomeCacheUtils.cacheKey("HomeBalance"));
        PreferenceStore.getInstance("homev5_nocache").remove("HomeBalanceUpdateTime");
        BalanceViewModel viewModel = this.viewModel;
        RefreshCallback callback = new RefreshCallback(viewModel, 1);
        // onResume also runs right after onCreate, so the request goes out on the first display
        // and again on each return to the screen.
        viewModel.balanceRepository.sendRequest(callback);
    }
}
