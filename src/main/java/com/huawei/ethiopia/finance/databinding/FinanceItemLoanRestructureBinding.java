/*
 * Abstract binding base for a loan restructure item that exposes one FinanceDisplayView, assigned
 * once in the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.widget.FinanceDisplayView;

public abstract class FinanceItemLoanRestructureBinding extends ViewDataBinding {

    @NonNull
    public final FinanceDisplayView displayView;

    public FinanceItemLoanRestructureBinding(DataBindingComponent _bindingComponent, View _root,
        FinanceDisplayView displayView) {
        // Zero local fields are declared, so the base class tracks no observables for this
        // binding.
        super((Object) _bindingComponent, _root, 0);
        this.displayView = displayView;
    }
}
