/*
 * Shows one loan contract from the loanInfo extra in a single list: a text header followed by
 * three adapters chained by a ConcatAdapter, for detail rows, repayment schedule rows and
 * transactions. The header is filled at once from the intent's contract, then queryContract asks
 * for the contract again by its id. Observers handle the view model's contract, product-detail and
 * NPL-validation answers. Repay loads the contract's statement under REPAY_REQUEST_CODE;
 * restructure first asks the view model to validate the contract.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.FinanceResultObserver;
import app.dispatch.LoanStateObserver;
import app.listeners.StateChangeObserver;
import app.mapper.ToolbarHelper;
import app.ui.repayment.DisplayItemAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.AppRepaymentSchedule;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingListAdapter;
import com.huawei.payment.mvvm.DataBindingActivity;

import finance.ui.FinanceHelper;

/**
 * One loan contract (route /finance/loanContractDetail, loanInfo, bankCode and bankIcon extras):
 * its figures, repayment schedule and transactions, with repay, repay in advance and restructure.
 */
@Route(path = "/finance/loanContractDetail")
public class LoanContractDetailActivity extends DataBindingActivity<FinanceActivityLoanContractDetailBinding, LoanContractDetailViewModel> {
    /** The request code the repayment page answers with. */
    public static final int REPAY_REQUEST_CODE = 1112;

    public LoanContractsInfo loanInfo;

    public String contractId;

    public String bankCode;

    public String bankIcon;

    public String productId;

    public String outstandingAmount;

    public TextView headView;

    public FinanceItemSavingProductTransactionTitleBinding transactionTitleBinding;

    public DisplayItemAdapter detailAdapter;

    public BaseQuickAdapter<AppRepaymentSchedule, BaseViewHolder> repaymentAdapter;

    public SavingListAdapter<TransactionInfo> transactionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_loan_contract_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_my_loans), com.huawei.payment.mvvm.R.layout.common_toolbar);
        loanInfo = (LoanContractsInfo) getIntent().getSerializableExtra("loanInfo");
        // A missing loanInfo extra gives an empty contract, so the page still opens instead of
        // failing on the getters below.
        if (loanInfo == null) {
            loanInfo = new LoanContractsInfo();
        }
        contractId = loanInfo.getContractId();
        productId = loanInfo.getProductId();
        bankCode = getIntent().getStringExtra("bankCode");
        bankIcon = getIntent().getStringExtra("bankIcon");

        headView = new TextView(this);
        headView.setPadding(32, 32, 32, 32);
        headView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.contentList.addHeaderView(0, headView);
        // The detail adapter starts with no data.
        detailAdapter = new DisplayItemAdapter(R.layout.item_common_success, null);
        // Each schedule row uses the platform's one-line item layout and shows the entry's
        // toString().
        repaymentAdapter = new BaseQuickAdapter<AppRepaymentSchedule, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AppRepaymentSchedule item) {
                holder.setText(android.R.id.text1, item.toString());
            }
        };
        // Each transaction is titled by its type. Its detail is the time and the amount joined by
        // two spaces: time "10:30" and amount "500" give "10:30  500".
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
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        // ConcatAdapter shows the three adapters one after another in argument order (details,
        // schedule, transactions), so reordering the arguments reorders the sections.
        binding.contentList.setAdapter(new ConcatAdapter(detailAdapter, repaymentAdapter, transactionAdapter));
        findViewById(R.id.btnRepay).setOnClickListener(
                v -> FinanceHelper.loadLoanStatement(this, bankCode, loanInfo, REPAY_REQUEST_CODE, bankCode));
        // Restructure does not open a page here; it starts a validation for the contract, and the
        // answer arrives through nplValidationData.
        findViewById(R.id.btnRestructure).setOnClickListener(v -> viewModel.validateRestructure(contractId));

        // Each observer uses this activity as its lifecycle owner, so it receives updates only
        // while the activity is started and is removed when the activity is destroyed.
        viewModel.contractData.observe(this, new StateChangeObserver(this, 3));
        viewModel.productDetailData.observe(this, new FinanceResultObserver(this, 1));
        viewModel.nplValidationData.observe(this, new LoanStateObserver(this, 1));
        // The header is filled from the intent's copy of the contract before queryContract is
        // sent, so the page is not blank while the query runs.
        showContractInfo(loanInfo);
        viewModel.queryContract(contractId);
    }

    /** Shows the contract's product, status and outstanding amount in the head. */
    public void showContractInfo(LoanContractsInfo info) {
        // Product name, status and outstanding amount appear on three lines, joined by line
        // breaks.
        headView.setText(info.getProductName() + "\n" + info.getStatus() + "\n" + info.getOutstandingAmount());
    }
}
