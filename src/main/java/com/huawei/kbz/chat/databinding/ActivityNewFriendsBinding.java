package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 新的朋友界面UI对象绑定
 *
 **/
public final class ActivityNewFriendsBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Kept as a plain View, with no narrower type.
     */
    @NonNull
    public final View view;

    /**
     * rootLayout and constraintLayout are both ConstraintLayout. getRoot returns the first
     * argument, so the two must not be swapped.
     */
    public ActivityNewFriendsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout,
                                      @NonNull RecyclerView recyclerView, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
