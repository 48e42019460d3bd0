/*
 * Abstract data binding for the main title item that exposes its single RoundTextView; passing 0
 * to super means no observable fields are tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

/**
 * Main title
 */
public abstract class FinanceItemSavingProductTransactionTitleBinding extends ViewDataBinding {
    /**
     * Final, so it is assigned once by the constructor.
     */
    @NonNull
    public final RoundTextView tvTitle;

    public FinanceItemSavingProductTransactionTitleBinding(DataBindingComponent component,
        View root, RoundTextView tvTitle) {
        super(component, root, 0);
        this.tvTitle = tvTitle;
    }
}
