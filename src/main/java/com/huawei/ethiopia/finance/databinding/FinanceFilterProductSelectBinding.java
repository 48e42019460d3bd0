/*
 * Holds the filter dialog's title text and choice list as final fields. The subclass that maps
 * them sets them once through the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of finance_filter_product_select: the filter dialog's title and its choices.
 */
public abstract class FinanceFilterProductSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored in order and unchecked.
     */
    public FinanceFilterProductSelectBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle, RecyclerView recyclerView) {
        // Zero observable fields means nothing in this layout is watched.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }
}
