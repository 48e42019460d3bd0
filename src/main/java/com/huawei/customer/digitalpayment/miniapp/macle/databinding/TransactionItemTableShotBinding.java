/*
 * Abstract data-binding base that adds nothing to ViewDataBinding; it only forwards the binding
 * component, root view and local field count to the superclass constructor.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemTableShotBinding extends ViewDataBinding {

    public TransactionItemTableShotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
