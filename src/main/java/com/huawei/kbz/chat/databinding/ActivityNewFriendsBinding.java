/*
 * Holds the views of a list layout under a root ConstraintLayout: a back ImageView, a
 * noFriendContainer layout, a RecyclerView and a toolbarLine View. Callers look each view up
 * themselves and pass them in.
 */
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
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ConstraintLayout noFriendContainer;

    @NonNull
    public final RecyclerView rvNewFriend;

    @NonNull
    public final View toolbarLine;

    /**
     * rootLayout and noFriendContainer are both ConstraintLayout, so only their position keeps
     * them apart.
     */
    public ActivityNewFriendsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageBack, @NonNull ConstraintLayout noFriendContainer,
                                      @NonNull RecyclerView rvNewFriend, @NonNull View toolbarLine) {
        this.rootLayout = rootLayout;
        this.imageBack = imageBack;
        this.noFriendContainer = noFriendContainer;
        this.rvNewFriend = rvNewFriend;
        this.toolbarLine = toolbarLine;
    }

    /**
     * Returns the rootLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
