/*
 * A transaction-history screen with a two-tab title bar, one tab for the report and one for the
 * spend graph. inflateBinding sets the view binding that initView and switchTab read, so it has to
 * run before them. initView builds each fragment once and opens the report tab. switchTab then
 * restyles the tabs and swaps the chosen fragment into one container. The presenter's loading
 * callbacks show and hide a loading dialog.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityTransactionHistoryBinding;
import com.huawei.digitalpayment.customer.httplib.bean.RecordsBean;

import java.util.List;

import app.jsbridge.Presenter;
import app.transaction.ui.TransactionTypePresenter;
import app.transaction.ui.TransactionTypeView;

@Route(path = "/mainModule/transactionHistory")
public class TransactionHistoryActivity extends BaseMvpActivity implements TransactionTypeView {

    /**
     * Null until inflateBinding runs; every view access in this class goes through it.
     */
    public ActivityTransactionHistoryBinding binding;

    /**
     * Built once in initView and reused on every tab switch, so a fragment instance is not
     * recreated on each click.
     */
    public TransactionReportFragment reportFragment;

    public TransactionSpendGraphFragment spendGraphFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the window is set up before its status bar is made
        // transparent.
        BarUtils.transparentStatusBar(getWindow());
    }

    @Override
    public void initView() {
        binding.transactionTitleBar.back.setOnClickListener(v -> finish());
        reportFragment = new TransactionReportFragment();
        spendGraphFragment = new TransactionSpendGraphFragment();

        binding.transactionTitleBar.reportTab.setOnClickListener(v -> {
            switchTab(true);
        });
        binding.transactionTitleBar.spendGraphTab.setOnClickListener(v -> {
            switchTab(false);
        });

        // The report tab is the default selection each time the screen opens.
        switchTab(true);
    }

    @Override
    public ViewBinding inflateBinding() {
        // The assignment inside the return keeps the field and the returned binding the same
        // object.
        return binding = ActivityTransactionHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public Presenter createPresenter() {
        return new TransactionTypePresenter(this);
    }

    @Override
    public void showRecords(List<RecordsBean> result) {
    }

    @Override
    public void onMessage(String tag) {
        // Shows the loading dialog; onFailure is the call that dismisses it.
        DialogManager.showLoading(getSupportFragmentManager(), true);
    }

    @Override
    public void onFailure(String tag) {
        DialogManager.dismissLoading(getSupportFragmentManager());
    }

    /**
     * Passing true selects the report tab and false selects the spend-graph tab. For example,
     * switchTab(false) shows spendGraphIndicator, hides reportIndicator, puts spendGraphFragment
     * into ll_container and colours the spend-graph title active.
     */
    public void switchTab(boolean isTransReport) {
        // update tab view style
        if (isTransReport) {
            // Both titles get the same size in either branch. Only indicator visibility and text
            // colour mark the selected tab.
            binding.transactionTitleBar.reportTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
            binding.transactionTitleBar.reportIndicator.setVisibility(View.VISIBLE);
            binding.transactionTitleBar.spendGraphTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
            binding.transactionTitleBar.spendGraphIndicator.setVisibility(View.INVISIBLE);
        } else {
            binding.transactionTitleBar.reportTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
            binding.transactionTitleBar.reportIndicator.setVisibility(View.INVISIBLE);
            binding.transactionTitleBar.spendGraphTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
            binding.transactionTitleBar.spendGraphIndicator.setVisibility(View.VISIBLE);
        }

        // switch fragment
        if (isTransReport) {
            // replace removes whatever fragment the container holds. commit schedules the change
            // rather than running it at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_container, reportFragment).commit();
            binding.transactionTitleBar.reportTitle.setTextColor(ContextCompat.getColor(this, R.color.active_color));
            binding.transactionTitleBar.spendGraphTitle.setTextColor(ContextCompat.getColor(this, R.color.un_active_color));
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_container, spendGraphFragment).commit();
            binding.transactionTitleBar.spendGraphTitle.setTextColor(ContextCompat.getColor(this, R.color.active_color));
            binding.transactionTitleBar.reportTitle.setTextColor(ContextCompat.getColor(this, R.color.un_active_color));
        }
        // Forces both titles to redraw with their new colours.
        binding.transactionTitleBar.reportTitle.invalidate();
        binding.transactionTitleBar.spendGraphTitle.invalidate();
    }
}
