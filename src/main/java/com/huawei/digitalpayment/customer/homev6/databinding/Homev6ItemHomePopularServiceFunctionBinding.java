/*
 * Abstract binding with no view fields of its own; its constructor hands the component, root view
 * and local field count to ViewDataBinding unchanged.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6ItemHomePopularServiceFunctionBinding extends ViewDataBinding {

    public Homev6ItemHomePopularServiceFunctionBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
