/*
 * Abstract binding with no view fields; its constructor hands the binding component, root view and
 * local field count straight to ViewDataBinding.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * GarsarexAllMiniAppsTitleBinding
 *
 */
public abstract class GarsarexAllMiniAppsTitleBinding extends ViewDataBinding {
    public GarsarexAllMiniAppsTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
