/*
 * Holds the title text and the selection icon of one filter row. A subclass finds both views and
 * passes them to the constructor, and the zero given to the base means no fields are observed.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of finance_item_filter_product: one filter choice and the mark of the chosen one.
 */
public abstract class FinanceItemFilterProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivSelected;

    public FinanceItemFilterProductBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle, ImageView ivSelected) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.ivSelected = ivSelected;
    }
}
