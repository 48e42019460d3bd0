/*
 * Holds final references to a layout's views: a ConstraintLayout root, an inner ConstraintLayout,
 * a divider View, a RoundImageView and two TextViews. The constructor stores them as given, and
 * getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

public final class ItemContactFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContactFriend;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final TextView tvLastName;
    @NonNull
    public final TextView tvName;

    public ItemContactFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContactFriend, @NonNull View dividerView, @NonNull RoundImageView ivAvatar, @NonNull TextView tvLastName, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clContactFriend = clContactFriend;
        this.dividerView = dividerView;
        this.ivAvatar = ivAvatar;
        this.tvLastName = tvLastName;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
