/*
 * Holds the bank card container and the activate button of the inactive-loan card. A subclass
 * finds both views and passes them in order, card first.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * Base binding of layout finance_layout_loan_inactive: the card shown while loans are not active.
 */
public abstract class FinanceLayoutLoanInactiveBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout bankCard;

    @NonNull
    public final Button btnActivate;

    public FinanceLayoutLoanInactiveBinding(DataBindingComponent bindingComponent, View root,
            RoundLinearLayout bankCard, Button btnActivate) {
        // Zero observed fields, so no observable change triggers a rebind.
        super(bindingComponent, root, 0);
        this.bankCard = bankCard;
        this.btnActivate = btnActivate;
    }
}
