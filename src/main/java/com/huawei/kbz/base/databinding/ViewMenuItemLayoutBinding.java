/*
 * Abstract data-binding base for a menu item layout. It exposes the icon image and the title text
 * view as public final fields, set once in the constructor. It passes zero observable local fields
 * to ViewDataBinding.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.ui.common.HotUpdateTextView;

public abstract class ViewMenuItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final HotUpdateTextView title;

    public ViewMenuItemLayoutBinding(DataBindingComponent component, View view, ImageView imageView, HotUpdateTextView hotUpdateTextView) {
        super((Object) component, view, 0);
        icon = imageView;
        title = hotUpdateTextView;
    }
}
