/*
 * Lists closed saving accounts in a data-bound layout. onCreate sets the toolbar and stores the
 * lender, product and bank code from the intent in requestParams, with status closed. Each
 * account's number becomes a row title and its balance the row detail. A status view built around
 * a reload runnable is added to the root, the closedData observer is attached, and the runnable is
 * run once to start the first load.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.RequestResultObserver;
import app.mapper.ToolbarHelper;
import app.runner.DispatchRunnable2;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedClosedSavingBinding;
import com.huawei.ethiopia.finance.loading.FinanceGlobalLoadingStatusView;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedClosedSavingViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The customer's closed locked (time) saving accounts of one product and lender.
 */
public class LockedClosedSavingActivity extends DataBindingActivity<FinanceActivityLockedClosedSavingBinding, LockedClosedSavingViewModel> {
    public static final int requestCode = 0;

    /**
     * Filled in onCreate before the reload first runs. Status is fixed to closed and nothing in
     * this class changes it.
     */
    public final Map<String, Object> requestParams = new HashMap<>();

    public SavingListAdapter<FinanceProductInfo> adapter;

    public FinanceGlobalLoadingStatusView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_locked_closed_saving;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_closed_saving), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // getStringExtra returns null for a missing extra, so the map may hold null values.
        requestParams.put("fundsLenderId", getIntent().getStringExtra("fundsLenderId"));
        requestParams.put("productId", getIntent().getStringExtra("productId"));
        requestParams.put("bankCode", getIntent().getStringExtra("bankCode"));
        requestParams.put("status", "closed");
        adapter = new SavingListAdapter<>(new SavingListAdapter.Labeler<FinanceProductInfo>() {
            @Override
            public CharSequence title(FinanceProductInfo item) {
                return item.getAccountNo();
            }

            @Override
            public CharSequence detail(FinanceProductInfo item) {
                return item.getBalance();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The status view is given the same runnable that starts the first load below. The bound
        // layout's root is cast to ViewGroup to add that view, so the cast holds only if the root
        // is a ViewGroup.
        DispatchRunnable2 reload = new DispatchRunnable2(this, 3);
        statusView = new FinanceGlobalLoadingStatusView(this, reload);
        ((android.view.ViewGroup) binding.getRoot()).addView(statusView);
        viewModel.closedData.observe(this, new RequestResultObserver(this, 2));
        // Runs after the observer is attached, so the first load's result has an observer to
        // reach.
        reload.run();
    }
}
