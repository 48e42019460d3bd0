/*
 * View binding for a chat-room toolbar that stores seven views passed to its constructor: title,
 * subtitle and detail texts, left and right icons, an avatar, and the Toolbar itself, which
 * getRoot returns.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

public final class ToolbarChatRoomBinding implements ViewBinding {

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundImageView avatarImage;

    /**
     * The parameter order is toolbar, title, subtitle, detail, left icon, right icon, then avatar;
     * the last parameter is named imageView but is stored in avatarImage.
     */
    public ToolbarChatRoomBinding(@NonNull Toolbar toolbar, @NonNull TextView titleText,
                                   @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull ImageView leftIcon,
                                   @NonNull ImageView rightIcon,@NonNull RoundImageView imageView) {
        // Each argument is stored as given with no checks, so a null passed despite the
        // annotations would surface only when the field is used.
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatarImage = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the toolbar field itself, so it is non-null whenever the constructor
        // received a non-null toolbar.
        return this.toolbar;
    }

}
