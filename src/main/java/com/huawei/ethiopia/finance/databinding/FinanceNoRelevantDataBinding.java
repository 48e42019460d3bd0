/*
 * Abstract binding with no view fields that forwards the component, root and observable field
 * count to ViewDataBinding unchanged.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceNoRelevantDataBinding extends ViewDataBinding {
    public FinanceNoRelevantDataBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
