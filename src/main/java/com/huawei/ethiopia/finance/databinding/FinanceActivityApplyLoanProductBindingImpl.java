/*
 * Finds each view of the loan application page by id and hands them to the base binding. It then
 * registers itself on the root and schedules a first bind. The steps must run in that order.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

/** Binding of the loan application page; its views are found by id. */
public class FinanceActivityApplyLoanProductBindingImpl extends FinanceActivityApplyLoanProductBinding {
    public FinanceActivityApplyLoanProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.tvProductName), root.findViewById(R.id.amountInput),
                root.findViewById(R.id.trialSummaryLayout), root.findViewById(R.id.tvTrialSummary),
                root.findViewById(R.id.trialDetailLayout), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.btnApply));
        // Clears any earlier tag on the root so that setRootTag can store this binding there.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending bind runs.
        invalidateAll();
    }
}
