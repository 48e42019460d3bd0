/*
 * Holds direct references to one layout's views: two Switches, a ConstraintLayout, a back
 * ImageView, three LinearLayout rows, a status bar View and a phone-number TextView. Lookup is
 * left to the caller, who passes every view in; rootLayout also serves as the root that getRoot
 * returns.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 联系人详情设置页面UI对象绑定
 *
 **/
public final class ActivityContactDetailSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Switch blockSwitch;

    @NonNull
    public final ConstraintLayout clDelete;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final Switch muteSwitch;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView userPhone;

    /**
     * Each argument is assigned to its same-named field with no checks. blockSwitch and muteSwitch
     * share a type, as do llClear, llEdit and llSearch, so swapped arguments still compile and
     * land in the wrong field.
     */
    public ActivityContactDetailSettingBinding(@NonNull LinearLayout rootLayout, @NonNull Switch blockSwitch, @NonNull ConstraintLayout clDelete, @NonNull ImageView imageBack,
                                                @NonNull LinearLayout llClear, @NonNull LinearLayout llEdit, @NonNull LinearLayout llSearch, @NonNull Switch muteSwitch,
                                                @NonNull View statusBar, @NonNull TextView userPhone) {
        this.rootLayout = rootLayout;
        this.blockSwitch = blockSwitch;
        this.clDelete = clDelete;
        this.imageBack = imageBack;
        this.llClear = llClear;
        this.llEdit = llEdit;
        this.llSearch = llSearch;
        this.muteSwitch = muteSwitch;
        this.statusBar = statusBar;
        this.userPhone = userPhone;
    }

    /**
     * Returns the rootLayout given to the constructor, so the outermost view is also reachable as
     * a named field.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
