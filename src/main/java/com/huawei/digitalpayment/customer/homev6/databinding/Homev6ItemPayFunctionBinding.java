/*
 * Field-less abstract binding whose constructor forwards component, root and local field count
 * directly to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev6ItemPayFunctionBinding extends ViewDataBinding {

    public Homev6ItemPayFunctionBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
