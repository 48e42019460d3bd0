/*
 * Shows the customer's accounts of one locked saving product and their total balance. onCreate
 * reads bankCode, fundsLenderId and productId from the intent and builds a list adapter that
 * labels each account by its number and balance. It then sends one balance query for productId,
 * whose reply goes into balanceData as loading, then success or failure. One observer hands every
 * state to a result observer, and a second submits the product list to the adapter only on a
 * success with data. The locked flag and showBalance decide whether the total balance text shows
 * totalBalance or a mask.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.ActivityCallbackHandler;
import app.handlers.ViewClickHandler;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.net.RequestCallback;
import app.ui.clicks.ConfirmActionClickListener;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountBinding;
import com.huawei.ethiopia.finance.market.FinanceMarketResultObserver;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingBalanceRepository;
import com.huawei.payment.mvvm.DataBindingActivity;

/**
 * The customer's locked (time) saving accounts of one product: the total balance, which the eye
 * hides and shows, and the accounts; a tapped account opens its detail.
 */
public class LockedSavingAccountActivity extends DataBindingActivity<FinanceActivityLockedSavingAccountBinding, ViewModel> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Carries the balance query through loading, success and failure; the two observers added in
     * onCreate both read it.
     */
    public final MutableLiveData<Resource<FinanceProductListResp>> balanceData = new MutableLiveData<>();

    public SavingListAdapter<FinanceProductInfo> adapter;

    public String bankCode;

    public String fundsLenderId;

    public String productId;

    /**
     * Written as it stands by showBalance when the balance is visible.
     */
    public String totalBalance;

    /** Whether the balance is hidden. */
    private boolean locked;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_locked_saving_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_locked_saving_products), com.huawei.payment.mvvm.R.layout.common_toolbar);
        bankCode = getIntent().getStringExtra("bankCode");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        productId = getIntent().getStringExtra("productId");
        // Each row shows the account number as its title and the balance text as its detail.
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
        adapter.onItemClickListener = new ActivityCallbackHandler(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.allBalance.imageView.setOnClickListener(new ConfirmActionClickListener(this, 5));
        findViewById(R.id.tvClosedSaving).setOnClickListener(new ViewClickHandler(this, 3));

        // Two observers read the same data. This first one gets every state, including loading and
        // failure. The second acts only on a success that carries data, so a failed reply leaves
        // the list as it was.
        balanceData.observe(this, new FinanceMarketResultObserver(this, 1));
        balanceData.observe(this, resource -> {
            if (resource.isSuccess() && resource.data != null) {
                adapter.submitList(resource.data.getProductList());
            }
        });
        // Marked loading before the request is sent, so the observers see the loading state before
        // any reply arrives.
        balanceData.setValue(Resource.loading());
        // The first argument is null and only productId selects the query. onComplete and
        // onLoading leave balanceData untouched, so only onSuccess and onError end the loading
        // state.
        new QuerySavingBalanceRepository(null, productId).sendRequest(new RequestCallback<FinanceProductListResp>() {
            @Override
            public void onSuccess(FinanceProductListResp resp) {
                balanceData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                balanceData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(FinanceProductListResp resp) {
            }
        });
    }

    /**
     * Reads the same field as isBalanceVisible, so the two always give opposite answers.
     */
    public boolean isLocked() {
        return locked;
    }

    /** A locked page hides the total balance. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redraws at once from the new flag, so the flag and the shown text agree: true masks the
        // amount, and false shows totalBalance.
        showBalance(!locked);
    }

    public boolean isBalanceVisible() {
        return !locked;
    }

    public void showBalance(boolean visible) {
        // Example: with totalBalance "1,200.00", showBalance(true) shows "1,200.00" and
        // showBalance(false) shows six asterisks. The mask has the same length whatever the
        // amount.
        binding.allBalance.tvDepositAmount.setText(visible ? totalBalance : "******");
    }
}
