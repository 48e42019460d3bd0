/*
 * Abstract life-function binding that adds no view fields and forwards the component, root and
 * caller-supplied field count to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Homev5ItemLifeFunctionBinding extends ViewDataBinding {

    public Homev5ItemLifeFunctionBinding(Object aDataBindingComponent, View aRoot, int localFieldCount) {
        super(aDataBindingComponent, aRoot, localFieldCount);
    }

}
