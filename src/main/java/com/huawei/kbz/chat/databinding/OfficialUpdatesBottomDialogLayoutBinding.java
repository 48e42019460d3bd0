/*
 * Holds the official account bottom dialog's views as final fields set by the constructor, and
 * getRoot returns the outer ConstraintLayout for the dialog to show. There is no lookup code here,
 * so the caller must find and pass each view.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the official account's bottom dialog: the follow and notification switches, each an
 * icon and a label, and the view-account link.
 */
public final class OfficialUpdatesBottomDialogLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout followSwitch;

    @NonNull
    public final ImageView followSwitchIcon;

    @NonNull
    public final TextView followSwitchLabel;

    @NonNull
    public final ConstraintLayout notifySwitch;

    @NonNull
    public final ImageView notifySwitchIcon;

    @NonNull
    public final TextView notifyLabel;

    @NonNull
    public final TextView viewAccount;

    /**
     * Each switch comes as its container, then its icon, then its label, in that order.
     * followSwitch and notifySwitch are ConstraintLayouts like the root, so mixing up the first,
     * second and fifth arguments still compiles.
     */
    public OfficialUpdatesBottomDialogLayoutBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout followSwitch, @NonNull ImageView followSwitchIcon,
            @NonNull TextView followSwitchLabel, @NonNull ConstraintLayout notifySwitch,
            @NonNull ImageView notifySwitchIcon, @NonNull TextView notifyLabel,
            @NonNull TextView viewAccount) {
        this.rootLayout = rootLayout;
        this.followSwitch = followSwitch;
        this.followSwitchIcon = followSwitchIcon;
        this.followSwitchLabel = followSwitchLabel;
        this.notifySwitch = notifySwitch;
        this.notifySwitchIcon = notifySwitchIcon;
        this.notifyLabel = notifyLabel;
        this.viewAccount = viewAccount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
