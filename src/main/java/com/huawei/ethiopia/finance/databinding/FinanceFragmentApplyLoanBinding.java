/*
 * Holds the loan page's views as final fields, among them a custom credit score view and a nested
 * binding for the inactive card, all set once through the constructor. The static inflate builds
 * the page from its layout through DataBindingUtil and returns the binding made for that layout
 * under this type.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.widget.CreditScoreView;

/**
 * Base binding of layout finance_fragment_apply_loan: the credit score, the credit limit, the loan
 * products and, while loans are not active, the inactive card.
 */
public abstract class FinanceFragmentApplyLoanBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMoreServices;

    @NonNull
    public final Button btnMyLoans;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CreditScoreView creditScoreView;

    /**
     * This is a binding of its own, not a view; the card's views are reached through it.
     */
    @NonNull
    public final FinanceLayoutLoanInactiveBinding inactiveLayout;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView totalCreditLimit;

    public FinanceFragmentApplyLoanBinding(DataBindingComponent bindingComponent, View root,
            Button btnMoreServices, Button btnMyLoans, LinearLayout contentLayout,
            CreditScoreView creditScoreView, FinanceLayoutLoanInactiveBinding inactiveLayout,
            RecyclerView rvProducts, TextView totalCreditLimit) {
        // Zero observable fields, so no data change reaches this binding through field callbacks.
        super(bindingComponent, root, 0);
        this.btnMoreServices = btnMoreServices;
        this.btnMyLoans = btnMyLoans;
        this.contentLayout = contentLayout;
        this.creditScoreView = creditScoreView;
        this.inactiveLayout = inactiveLayout;
        this.rvProducts = rvProducts;
        this.totalCreditLimit = totalCreditLimit;
    }

    @NonNull
    public static FinanceFragmentApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root nothing is attached and attachToRoot has no effect. The result is cast
        // to this type by generic inference.
        return DataBindingUtil.inflate(inflater, R.layout.finance_fragment_apply_loan, root, attachToRoot);
    }
}
