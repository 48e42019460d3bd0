/*
 * Abstract binding with no view fields; its constructor passes the binding component, root view
 * and local field count unchanged to ViewDataBinding.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * GarsarexItemRecentUseMiniAppBinding
 *
 */
public abstract class GarsarexItemRecentUseMiniAppBinding extends ViewDataBinding {
    public GarsarexItemRecentUseMiniAppBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
