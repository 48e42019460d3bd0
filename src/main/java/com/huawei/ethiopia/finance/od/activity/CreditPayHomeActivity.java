/*
 * Hosts the customer's credit pay contracts for one lender and the deactivation flow. The intent
 * extras are handed to two contracts tabs in a view pager, active first and closed second.
 * Deactivate opens the PIN page with request code 100. An OK result triggers the deactivation
 * request, whose loading, success or failure is published on the view model's live data and
 * handled by the observer set up in onCreate.
 */
package com.huawei.ethiopia.finance.od.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.net.RequestCallback;
import app.router.Router;

import com.huawei.bank.transfer.activity.ActionClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBinding;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.od.viewmodel.DeactivateCreditViewModel;
import com.huawei.kbz.chat.contact.ActivityClickListener;
import com.huawei.payment.mvvm.DataBindingActivity;

import finance.DispatchObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's credit pay (overdraft) of one lender: the active and closed contracts, each on
 * its tab, and the deactivation (PIN, request 100).
 */
public class CreditPayHomeActivity extends DataBindingActivity<FinanceActivityCreditPayHomeBinding, DeactivateCreditViewModel> {
    public static int sFlag;

    public static final int DEFAULT_FLAG = 0;

    public String fundsLenderId;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_credit_pay_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.finance_credit_pay), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Missing extras become an empty bundle, so fundsLenderId is null rather than the read
        // failing.
        Bundle params = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        fundsLenderId = params.getString("fundsLenderId");
        List<CreditPayContractsFragment> pages = new ArrayList<>();
        // Page order matters: index 0 holds the active contracts and index 1 the closed ones.
        pages.add(CreditPayContractsFragment.newInstance(params, true));
        pages.add(CreditPayContractsFragment.newInstance(params, false));
        SimpleFragmentStateAdapter<CreditPayContractsFragment> adapter = new SimpleFragmentStateAdapter<>(this);
        adapter.setFragments(pages);
        binding.viewPager.setAdapter(adapter);
        binding.tvActive.setOnClickListener(new ActivityClickListener(this, 1));
        binding.tvClosed.setOnClickListener(new ActionClickListener(this, 4));
        // Request code 100 here is the one onActivityResult checks; the PIN page's result comes
        // back there.
        binding.btnDeactivate.setOnClickListener(
                v -> Router.navigateInternal(this, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100));
        viewModel.deactivateLiveData.observe(this, new DispatchObserver(this, 0));
    }

    /** The PIN page (request 100) confirmed the deactivation. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled PIN page or any other request code leaves the service untouched.
        if (requestCode != 100 || resultCode != RESULT_OK) {
            return;
        }
        // Loading is published before the request is built, so the observer can show progress at
        // once.
        viewModel.deactivateLiveData.setValue(Resource.loading());
        DeactivateCreditRepository repository = new DeactivateCreditRepository();
        repository.addParams("fundsLenderId", fundsLenderId);
        // The PIN goes as the value PinResult reads from the returned intent, together with the
        // lender id read in onCreate.
        repository.addParams("initiatorPin", PinResult.encryptedPin(data));
        viewModel.repository = repository;
        // Completion and interim loading callbacks are ignored; only the final reply updates the
        // live data.
        repository.sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                viewModel.deactivateLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                viewModel.deactivateLiveData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(BaseResp resp) {
            }
        });
    }
}
