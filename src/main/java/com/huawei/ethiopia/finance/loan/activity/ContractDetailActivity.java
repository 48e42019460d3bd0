/*
 * Shows the amount that pays off one loan contract and keeps confirm disabled until that amount is
 * known. onCreate reads contractId and bankCode from the intent and attaches an observer to the
 * statement view model. It then asks for the contract's statement. When the answer arrives, the
 * observer stores it in repaymentInfo, shows its repayment amount and only then enables confirm.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ActionClickListener2;
import app.mapper.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityContractDetailBinding;
import com.huawei.ethiopia.finance.loan.viewmodel.ContractDetailViewModel;
import com.huawei.ethiopia.finance.loan.viewmodel.QueryStatementViewModel;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.payment.mvvm.DataBindingActivity;

import finance.ui.FinanceHelper;

/**
 * Repaying a loan contract in advance (route /finance/contractDetail): the amount that pays the
 * contract off; confirm opens the repayment of the whole amount.
 */
@Route(path = "/finance/contractDetail")
public class ContractDetailActivity extends DataBindingActivity<ActivityContractDetailBinding, ContractDetailViewModel> {
    /**
     * Taken from the intent's contractId extra; it is null when the extra is absent.
     */
    public String contractId;

    public String bankCode;

    /** The statement that pays the contract off. */
    public LoanStatementResp repaymentInfo;

    public Activity activityContext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_repay_in_advance), com.huawei.payment.mvvm.R.layout.common_toolbar);
        activityContext = this;
        contractId = getIntent().getStringExtra("contractId");
        bankCode = getIntent().getStringExtra("bankCode");
        binding.tvCurrency.setText(FinanceHelper.getServiceInfo());
        // Confirm starts disabled, so a click cannot come before repaymentInfo has been set by the
        // observer below.
        binding.lbConfirm.setEnabled(false);
        binding.lbConfirm.setOnClickListener(new ActionClickListener2(this, 3));
        QueryStatementViewModel statementViewModel = new ViewModelProvider(this).get(QueryStatementViewModel.class);
        statementViewModel.statementLiveData.observe(this, resource -> {
            // Only a successful answer that carries data updates the page. On an error, or on
            // success with null data, the amount stays blank and confirm stays disabled.
            if (resource.isSuccess() && resource.data != null) {
                repaymentInfo = resource.data;
                binding.tvAmountValue.setText(repaymentInfo.getRepaymentAmount());
                binding.lbConfirm.setEnabled(true);
            }
        });
        // The query takes a whole contract object, so a new LoanContractsInfo is built that
        // carries only the contract id from the intent.
        LoanContractsInfo contract = new LoanContractsInfo();
        contract.setContractId(contractId);
        statementViewModel.query(bankCode, contract);
    }
}
