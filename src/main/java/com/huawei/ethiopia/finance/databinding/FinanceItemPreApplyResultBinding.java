/*
 * Abstract base that holds the single display view of its layout as a non-null final field.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.widget.FinanceDisplayView;

public abstract class FinanceItemPreApplyResultBinding extends ViewDataBinding {
    @NonNull
    public final FinanceDisplayView displayView;

    /**
     * Casting the component to Object selects ViewDataBinding's Object constructor, and 0 declares
     * no observable local fields.
     */
    public FinanceItemPreApplyResultBinding(DataBindingComponent _bindingComponent, View _root
        , FinanceDisplayView displayView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.displayView = displayView;
    }
}
