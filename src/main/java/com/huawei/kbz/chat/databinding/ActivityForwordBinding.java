/*
 * Abstract data-binding base holding a single LinearLayout alongside the root view kept by
 * ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 转发选择页面UI对象绑定
 *
 **/
public abstract class ActivityForwordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;

    /**
     * Passes 0 local fields, so nothing observable is tracked.
     */
    public ActivityForwordBinding(DataBindingComponent bindingComponent, View root,
                                  LinearLayout layout) {
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
    }
}
