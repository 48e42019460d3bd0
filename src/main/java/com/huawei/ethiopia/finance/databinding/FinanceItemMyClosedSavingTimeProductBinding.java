/*
 * Abstract base holding one non-null round layout reference for its subclass.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class FinanceItemMyClosedSavingTimeProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout layout;

    /**
     * The Object cast picks ViewDataBinding's Object-typed constructor, and the 0 passed with it
     * means no observable local fields are registered for this binding.
     */
    public FinanceItemMyClosedSavingTimeProductBinding(DataBindingComponent _bindingComponent, View _root
        , RoundLinearLayout layout
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.layout = layout;
    }
}
