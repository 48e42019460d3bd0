/*
 * Holds final references to the root ConstraintLayout, a PhotoView, a close ImageView and a plain
 * mask View, each set once by the constructor; getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityChatImagePreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View maskView;

    /**
     * The arguments are stored as passed, with no checks.
     */
    public ActivityChatImagePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhotoView photoView, @NonNull ImageView closeImage, @NonNull View maskView) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.closeImage = closeImage;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
