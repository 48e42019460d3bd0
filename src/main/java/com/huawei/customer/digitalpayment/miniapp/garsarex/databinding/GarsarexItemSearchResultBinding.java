/*
 * Abstract binding with no view fields; the constructor forwards the binding component, root view
 * and local field count to ViewDataBinding.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * GarsarexItemSearchResultBinding
 *
 */
public abstract class GarsarexItemSearchResultBinding extends ViewDataBinding {
    public GarsarexItemSearchResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
