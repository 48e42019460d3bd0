/*
 * Abstract ViewDataBinding base for a contracts list item that declares no view fields and only
 * hands its component, root view and local field count to the superclass.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemFinanceContractsBinding extends ViewDataBinding {

    public FinanceItemFinanceContractsBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
