/*
 * Gives the loan application page its product name, amount input, trial summary and detail areas,
 * list and apply button. The trial layouts are typed as plain View, so any container can back them
 * and only visibility and similar calls apply. The two-argument super call leaves the rest of the
 * setup to FinanceStaticBinding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of layout finance_activity_apply_loan_product: the product, the amount, the trial's
 * summary and figures, and the apply button.
 */
public abstract class FinanceActivityApplyLoanProductBinding extends FinanceStaticBinding {
    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final EditText amountInput;

    /**
     * Kept separate from the detail area so the page can show or hide them independently.
     */
    @NonNull
    public final View trialSummaryLayout;

    @NonNull
    public final TextView tvTrialSummary;

    @NonNull
    public final View trialDetailLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as TextView, so the layout can use any TextView-based button.
     */
    @NonNull
    public final TextView btnApply;

    public FinanceActivityApplyLoanProductBinding(DataBindingComponent bindingComponent, View root, TextView tvProductName,
            EditText amountInput, View trialSummaryLayout, TextView tvTrialSummary, View trialDetailLayout,
            RecyclerView recyclerView, TextView btnApply) {
        super(bindingComponent, root);
        this.tvProductName = tvProductName;
        this.amountInput = amountInput;
        this.trialSummaryLayout = trialSummaryLayout;
        this.tvTrialSummary = tvTrialSummary;
        this.trialDetailLayout = trialDetailLayout;
        this.recyclerView = recyclerView;
        this.btnApply = btnApply;
    }
}
