/*
 * Abstract binding with no view fields; it forwards component, root and local field count
 * unchanged to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6ItemAppsFunctionBinding extends ViewDataBinding {

    public Homev6ItemAppsFunctionBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
