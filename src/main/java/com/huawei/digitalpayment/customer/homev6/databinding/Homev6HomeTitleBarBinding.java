/*
 * Holds typed references to a title bar's search icon and title text, so callers reach them
 * without looking up ids.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class Homev6HomeTitleBarBinding extends ViewDataBinding {

    /**
     * 搜索
     */
    @NonNull
    public final ImageView searchIcon;
    /**
     * 标题
     */
    @NonNull
    public final AppCompatTextView titleText;

    public Homev6HomeTitleBarBinding(DataBindingComponent dataBindingComponent, View root, ImageView searchIcon, AppCompatTextView titleText) {
        // Zero local fields means the base binding watches no observables; the cast selects the
        // Object-typed base constructor.
        super((Object) dataBindingComponent, root, 0);
        this.searchIcon = searchIcon;
        this.titleText = titleText;
    }
}
