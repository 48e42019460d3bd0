package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the region picker screen, with the choices shown in a ListView.
 */
public final class ActivityChatRegionSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ListView regionList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Stored as given, with no check; the views must come from rootView's hierarchy.
     */
    public ActivityChatRegionSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView clearImage, @NonNull ListView regionList,
            @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.clearImage = clearImage;
        this.regionList = regionList;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
