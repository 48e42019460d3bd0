/*
 * Shows one credit pay contract. The contract passed in the intent is drawn at once, then its
 * detail is requested by contract id. The reply goes into the view model's live data, which an
 * observer turns into the screen. Transactions are listed through a labelling adapter on a
 * vertical list. The request is built, given its parameter and stored on the view model before it
 * is sent.
 */
package com.huawei.ethiopia.finance.od.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.net.RequestCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditContractDetailBinding;
import com.huawei.ethiopia.finance.od.repository.QueryOdContractDetailRepository;
import com.huawei.ethiopia.finance.od.viewmodel.CreditPayContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.payment.mvvm.DataBindingActivity;

import finance.CreditDetailObserver;

/**
 * One credit pay (overdraft) contract (route /finance/creditContractDetail, contractsInfo and
 * title extras): its figures and its transactions.
 */
@Route(path = "/finance/creditContractDetail")
public class CreditPayContractDetailActivity extends DataBindingActivity<FinanceActivityCreditContractDetailBinding, CreditPayContractDetailViewModel> {
    public static int sFlag;

    public CreditPayContractsInfo currentContract;

    public SavingListAdapter<TransactionInfo> transactionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_credit_contract_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getIntent().getStringExtra("title"), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // A missing extra yields an empty contract, so the header and the detail request still
        // run; the request then carries the empty contract's id.
        currentContract = (CreditPayContractsInfo) getIntent().getSerializableExtra("contractsInfo");
        if (currentContract == null) {
            currentContract = new CreditPayContractsInfo();
        }
        updateContractInfo(currentContract);
        // Each row is labelled from its transaction: the type is the title, and the time and
        // amount joined by two spaces are the detail. For example, time T and amount 50 give "T
        // 50".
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
        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTransactions.setAdapter(transactionAdapter);
        // The observer is attached before loading is set, so it sees loading and then the success
        // or failure posted by the callback below.
        viewModel.contractsLiveData.observe(this, new CreditDetailObserver(this));
        viewModel.contractsLiveData.setValue(Resource.loading());
        QueryOdContractDetailRepository repository = new QueryOdContractDetailRepository();
        repository.addParams("contractId", currentContract.getContractId());
        // Keeps the request on the view model alongside its live data.
        viewModel.repository = repository;
        // Only success and failure reach the live data; completion and interim loading replies are
        // ignored.
        repository.sendRequest(new RequestCallback<CreditContractsInfo>() {
            @Override
            public void onSuccess(CreditContractsInfo info) {
                viewModel.contractsLiveData.setValue(Resource.success(info));
            }

            @Override
            public void onError(BaseException e) {
                viewModel.contractsLiveData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(CreditContractsInfo info) {
            }
        });
    }

    /** Shows the contract's id, status and outstanding amount. */
    public void updateContractInfo(CreditPayContractsInfo contractInfo) {
        // Replaces the held contract, then writes its id, status and outstanding amount on three
        // lines of one text view.
        currentContract = contractInfo;
        binding.tvContractInfo.setText(contractInfo.getContractId() + "\n" + contractInfo.getStatus() + "\n"
                + contractInfo.getOutstandingAmount());
    }
}
