/*
 * Abstract data-binding base that keeps readRecyclerView and unreadRecyclerView next to the root
 * held by ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 消息详情UI对象绑定
 *
 **/
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView readRecyclerView;

    @NonNull
    public final RecyclerView unreadRecyclerView;

    /**
     * Passes 0 observable local fields. Both arguments share the RecyclerView type, so swapping
     * them compiles but fills the wrong field.
     */
    public ActivityMessageDetailBinding(DataBindingComponent bindingComponent, View root, RecyclerView readRecyclerView, RecyclerView unreadRecyclerView) {
        super((Object) bindingComponent, root, 0);

        this.readRecyclerView = readRecyclerView;
        this.unreadRecyclerView = unreadRecyclerView;
    }
}
