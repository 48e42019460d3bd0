/*
 * Holds final references to the root ConstraintLayout and the back image, region ListView, save
 * text and status bar View, each set once in the constructor; getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityChatRegionSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ListView regionList;

    @NonNull
    public final TextView save;

    @NonNull
    public final View statusBar;

    /**
     * Arguments are stored as given, with no lookup or null check, so each must be the intended
     * view.
     */
    public ActivityChatRegionSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageBack, @NonNull ListView regionList,
            @NonNull TextView save, @NonNull View statusBar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.regionList = regionList;
        this.save = save;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
