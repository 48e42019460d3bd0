/*
 * Base binding for a list row made of a single DisplayView, which the subclass constructor passes
 * in.
 */
package com.huawei.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

/**
 * Base binding of layout common_item_display, a row that is one DisplayView.
 */
public abstract class CommonItemDisplayBinding extends ViewDataBinding {
    @NonNull
    public final DisplayView displayView;

    public CommonItemDisplayBinding(DataBindingComponent dataBindingComponent, View view, DisplayView displayView) {
        // Zero local fields are passed because the row observes nothing.
        super((Object) dataBindingComponent, view, 0);
        this.displayView = displayView;
    }
}
