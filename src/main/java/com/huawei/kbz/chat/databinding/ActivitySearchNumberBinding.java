/*
 * Keeps seven views of a layout rooted at a ConstraintLayout. Among them are a
 * DigitalKeyBoardEditText for number entry, a nested ConstraintLayout named searchContainer, a
 * clear icon and a cancel text. All seven come from the caller through the constructor, which
 * stores them unchecked, and getRoot returns rootLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.view.DigitalKeyBoardEditText;

public final class ActivitySearchNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final DigitalKeyBoardEditText editPhoneNumber;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final TextView searchContent;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvCancel;

    /**
     * rootLayout and searchContainer are both ConstraintLayout, and searchContent and tvCancel are
     * both TextView. Swapping either pair still compiles but binds the wrong views, so the order
     * here must match the field meanings.
     */
    public ActivitySearchNumberBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView clearIcon, @NonNull DigitalKeyBoardEditText editPhoneNumber, @NonNull ConstraintLayout searchContainer, @NonNull TextView searchContent, @NonNull View statusBar, @NonNull TextView tvCancel) {
        this.rootLayout = rootLayout;
        this.clearIcon = clearIcon;
        this.editPhoneNumber = editPhoneNumber;
        this.searchContainer = searchContainer;
        this.searchContent = searchContent;
        this.statusBar = statusBar;
        this.tvCancel = tvCancel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
