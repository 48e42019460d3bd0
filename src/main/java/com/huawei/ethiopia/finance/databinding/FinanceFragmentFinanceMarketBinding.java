/*
 * Holds the one list view of the finance market layout. A subclass locates the list and passes it
 * in, and the zero given to the base constructor means nothing is observed.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of finance_fragment_finance_market: the loan categories of one market menu.
 */
public abstract class FinanceFragmentFinanceMarketBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceFragmentFinanceMarketBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
