/*
 * Shows one locked saving account, passed in the intent as a serialised productInfo, with its
 * transactions. onCreate wires the transaction list and wraps the content in a loading state view
 * whose retry runs the same query task as the first load. It also observes the view model's
 * account info and account detail data before that first load runs. startTransaction turns
 * productInfo and bankCode into the bundle the shared transaction route reads.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.handlers.ActionClickListener2;
import app.lifecycle.TaskRunner;
import app.loading.LoadingStatusViewFactory;
import app.mapper.ToolbarHelper;
import app.paybill.ui.FinanceObserver;
import app.paybill.ui.GarsarexObserver;
import app.router.Router;
import app.ui2.ClickActionListener;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountDetailBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import loading.LoadingDialogBuilder;

/**
 * One locked (time) saving account, handed in as productInfo: balance, capitalised interest, rate,
 * maturity and transactions, with deposit and withdraw.
 */
public class LockedSavingAccountDetailActivity extends DataBindingActivity<FinanceActivityLockedSavingAccountDetailBinding, LockedSavingAccountDetailViewModel> {
    public static final int REQUEST_CODE = 0;

    public FinanceProductInfo productInfo;

    public String bankCode;

    public LoadingDialogBuilder.Builder stateView;

    public SavingListAdapter<TransactionInfo> transactionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_locked_saving_account_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_locked_saving_products), com.huawei.payment.mvvm.R.layout.common_toolbar);
        productInfo = (FinanceProductInfo) getIntent().getSerializableExtra("productInfo");
        bankCode = getIntent().getStringExtra("bankCode");
        // Each transaction row shows its type as the title, and its time then amount, two spaces
        // apart, as the detail. For example, time "10:30" and amount "100.00" give "10:30
        // 100.00".
        transactionAdapter = new SavingListAdapter<>(new SavingListAdapter.Labeler<TransactionInfo>() {
            @Override
            public CharSequence title(TransactionInfo item) {
                return item.getTransactionType();
            }

            @Override
            public CharSequence detail(TransactionInfo item) {
                return item.getTransactionTime() + "  " + item.getAmount();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(transactionAdapter);
        binding.btnDeposit.setOnClickListener(new ActionClickListener2(this, 6));
        binding.btnWithdraw.setOnClickListener(new ClickActionListener(this, 7));
        // Loading, error and retry states are drawn for contentLayout only, not the whole screen.
        stateView = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.contentLayout);
        TaskRunner query = new TaskRunner(this, 4);
        // Retry holds the same task object that runs the first load below, so a retry repeats
        // exactly the first query.
        stateView.retryTask = query;
        // Account info and account detail arrive on two separate data streams, and each is handed
        // to its own observer bound to this activity.
        viewModel.accountInfoLiveData.observe(this, new FinanceObserver(this, 2));
        viewModel.accountDetailLiveData.observe(this, new GarsarexObserver(this, 2));
        query.run();
    }

    /** Opens the deposit or withdraw page of this account. */
    public void startTransaction(TransactionType type) {
        // Without the account there is nothing to fill the bundle with, so the call does nothing.
        if (productInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("transactionType", type);
        // The account's current balance is sent as the amount limit of the transaction page.
        bundle.putString("limitAmountValue", productInfo.getBalance());
        bundle.putString("productId", productInfo.getProductId());
        bundle.putString("accountNo", productInfo.getAccountNo());
        bundle.putString("productUnquieID", productInfo.getProductUnquieID());
        bundle.putString("bankCode", bankCode);
        // Sent as the string "true", not as a boolean, so it has to be read from the bundle as a
        // string.
        bundle.putString("isLocked", "true");
        Router.navigate(this, "/finance/savingTransaction", bundle, null);
    }
}
