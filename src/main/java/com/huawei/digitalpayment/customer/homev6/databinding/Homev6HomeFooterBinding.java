/*
 * Abstract data binding with no fields of its own; its constructor passes the component, the root
 * and the local field count straight to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 首页Footer
 */
public abstract class Homev6HomeFooterBinding extends ViewDataBinding {
    public Homev6HomeFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
