package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.ui.common.HotUpdateButton;

/**
 * Views of the profile photo screen, with separate camera and album buttons.
 */
public final class ActivityChatPhotoProfileSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HotUpdateButton cameraButton;

    @NonNull
    public final HotUpdateButton albumButton;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View maskView;

    /**
     * Stored as given. cameraButton and albumButton share a type, so swapping them still compiles.
     */
    public ActivityChatPhotoProfileSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull HotUpdateButton cameraButton, @NonNull HotUpdateButton albumButton,
            @NonNull ImageView photoImage, @NonNull ImageView closeImage, @NonNull View maskView) {
        this.rootView = rootView;
        this.cameraButton = cameraButton;
        this.albumButton = albumButton;
        this.photoImage = photoImage;
        this.closeImage = closeImage;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
