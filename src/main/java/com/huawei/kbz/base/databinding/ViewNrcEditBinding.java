/*
 * Abstract data-binding base for the NRC edit view that adds no fields and only forwards its
 * constructor arguments.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewNrcEditBinding extends ViewDataBinding {

    public ViewNrcEditBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
