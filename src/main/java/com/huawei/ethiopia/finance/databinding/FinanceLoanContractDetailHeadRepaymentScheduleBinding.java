/*
 * Abstract binding for the repayment schedule block, holding a repay-all button and a list.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

/**
 * Repayment schedule info.
 */

public abstract class FinanceLoanContractDetailHeadRepaymentScheduleBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnRepayAll;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Takes the root view before the binding component, the reverse of the super call, and the
     * list before the button; callers must follow this order.
     */
    public FinanceLoanContractDetailHeadRepaymentScheduleBinding(View root, DataBindingComponent component, RecyclerView recyclerView, RoundTextView btnRepayAll) {
        super(component, root, 0);
        this.btnRepayAll = btnRepayAll;
        this.recyclerView = recyclerView;
    }
}
