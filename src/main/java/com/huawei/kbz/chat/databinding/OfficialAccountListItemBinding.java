/*
 * View binding for an official-account list row that holds the row's root ConstraintLayout, avatar
 * image and name text, and returns that layout from getRoot.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

public final class OfficialAccountListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView nameText;

    /**
     * The parameter order is layout, name, then avatar, which differs from the field declaration
     * order, so callers must follow the parameters.
     */
    public OfficialAccountListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText, @NonNull RoundImageView avatarImage) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot returns the ConstraintLayout stored at construction.
        return rootLayout;
    }



}
