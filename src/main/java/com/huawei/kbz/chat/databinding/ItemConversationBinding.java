/*
 * Holds final references to fifteen views of a layout whose root is a RelativeLayout: a second
 * RelativeLayout, a RoundImageView and a GroupAvatarView, three ImageViews, five TextViews, a
 * RoundTextView and two plain Views. The constructor stores each argument in the same-named field,
 * and getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

public final class ItemConversationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivMessageStatus;
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final RelativeLayout rlUserHead;
    /**
     * Typed as the module's own GroupAvatarView from the groupChat widget package, not one of the
     * common round widgets.
     */
    @NonNull
    public final GroupAvatarView llUserGroupHead;
    @NonNull
    public final ImageView secondImageView;
    /**
     * itemDivider and viewLine are both bare Views, so only generic View calls such as
     * setVisibility apply to them.
     */
    @NonNull
    public final View itemDivider;
    @NonNull
    public final TextView tvMessageContent2;
    /**
     * Typed as RoundTextView from the common round widget package, like ivUserHead's
     * RoundImageView, not a plain framework TextView.
     */
    @NonNull
    public final RoundTextView tvUserUnreadMessageCount;
    @NonNull
    public final RoundImageView ivUserHead;
    @NonNull
    public final TextView tvMessageContentType;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final TextView tvMessageContent3;
    @NonNull
    public final TextView tvUserName;

    /**
     * Fifteen positional parameters with repeated types, so swapping two arguments of the same
     * type, for example two TextViews, compiles silently and binds the wrong view.
     */
    public ItemConversationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMessageStatus, @NonNull TextView tvMessageContent, @NonNull RelativeLayout rlUserHead, @NonNull GroupAvatarView llUserGroupHead, @NonNull ImageView secondImageView, @NonNull View itemDivider, @NonNull TextView tvMessageContent2, @NonNull RoundTextView tvUserUnreadMessageCount, @NonNull RoundImageView ivUserHead, @NonNull TextView tvMessageContentType, @NonNull View viewLine, @NonNull ImageView thirdImageView, @NonNull TextView tvMessageContent3, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivMessageStatus = ivMessageStatus;
        this.tvMessageContent = tvMessageContent;
        this.rlUserHead = rlUserHead;
        this.llUserGroupHead = llUserGroupHead;
        this.secondImageView = secondImageView;
        this.itemDivider = itemDivider;
        this.tvMessageContent2 = tvMessageContent2;
        this.tvUserUnreadMessageCount = tvUserUnreadMessageCount;
        this.ivUserHead = ivUserHead;
        this.tvMessageContentType = tvMessageContentType;
        this.viewLine = viewLine;
        this.thirdImageView = thirdImageView;
        this.tvMessageContent3 = tvMessageContent3;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
