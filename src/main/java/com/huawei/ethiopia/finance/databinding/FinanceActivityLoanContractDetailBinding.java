package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * Base binding of finance_activity_loan_contract_detail: one list with the contract head and the
 * transactions as header views.
 */
public abstract class FinanceActivityLoanContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final HFRecyclerView contentList;

    /** Repay in advance, shown when the product allows it. */
    @NonNull
    public final TextView repayInAdvance;

    public FinanceActivityLoanContractDetailBinding(DataBindingComponent bindingComponent, View root,
        HFRecyclerView contentList, TextView repayInAdvance) {
        super(bindingComponent, root, 0);
        this.contentList = contentList;
        this.repayInAdvance = repayInAdvance;
    }
}
