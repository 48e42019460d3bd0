/*
 * Abstract base that keeps one non-null DisplayView reference for its subclass.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public abstract class FinanceItemResultDisplayBinding extends ViewDataBinding {
    @NonNull
    public final DisplayView displayView;

    /**
     * Passes 0 local fields to ViewDataBinding, so no observable fields are registered, then
     * stores the display view.
     */
    public FinanceItemResultDisplayBinding(DataBindingComponent _bindingComponent, View _root
        , DisplayView displayView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.displayView = displayView;
    }
}
