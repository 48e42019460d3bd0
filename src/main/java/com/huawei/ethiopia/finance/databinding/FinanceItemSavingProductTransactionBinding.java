/*
 * Abstract base exposing three non-null TextViews of one row, named by position, for subclasses
 * and callers.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemSavingProductTransactionBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Registers no observable local fields (0) and stores the three TextViews in the order given:
     * first, second, third.
     */
    public FinanceItemSavingProductTransactionBinding(DataBindingComponent _bindingComponent, View _root
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
