/*
 * Abstract ViewDataBinding base with no view fields; its constructor forwards bindingComponent,
 * the root view and the caller's localFieldCount unchanged.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 从资源文件item_automatic_display.xml生成的Java类
 */
public abstract class ItemAutomaticDisplayBinding extends ViewDataBinding {
    public ItemAutomaticDisplayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
