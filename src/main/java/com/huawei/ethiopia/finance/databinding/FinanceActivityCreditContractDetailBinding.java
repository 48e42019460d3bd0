/*
 * Gives the credit contract detail page its contract info text and its transaction list. The list
 * uses HFRecyclerView, so header and footer handling is available to the page. Setup beyond these
 * fields is left to FinanceStaticBinding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * Base binding of layout finance_activity_credit_contract_detail: the contract's figures and its
 * transactions.
 */
public abstract class FinanceActivityCreditContractDetailBinding extends FinanceStaticBinding {
    @NonNull
    public final TextView tvContractInfo;

    @NonNull
    public final HFRecyclerView rvTransactions;

    public FinanceActivityCreditContractDetailBinding(DataBindingComponent bindingComponent, View root,
            TextView tvContractInfo, HFRecyclerView rvTransactions) {
        // Only the component and root are passed up, and the view fields are set after the super
        // call.
        super(bindingComponent, root);
        this.tvContractInfo = tvContractInfo;
        this.rvTransactions = rvTransactions;
    }
}
