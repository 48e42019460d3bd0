/*
 * Abstract base that exposes no view fields and passes the component, root and local field count
 * straight to ViewDataBinding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemMarketProductTitleBinding extends ViewDataBinding {

    public FinanceItemMarketProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
