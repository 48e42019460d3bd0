/*
 * Abstract holder for the block-or-favourite list screen's views. The constructor only stores the
 * five views it is handed, each marked non-null. A subclass supplies the binding hooks.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the blocked or favourite list: the block-all switch, the count, the list, its empty
 * view and the add button.
 */
public abstract class ActivityBlackOrFavorListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView switchImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAdd;

    public ActivityBlackOrFavorListBinding(DataBindingComponent _bindingComponent, View _root, ImageView switchImage,
            TextView countText, TextView emptyView, RecyclerView recyclerView, TextView tvAdd) {
        // 0 local fields to observe; the subclass's onFieldChange always returns false to match.
        super((Object) _bindingComponent, _root, 0);
        this.switchImage = switchImage;
        this.countText = countText;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
    }
}
