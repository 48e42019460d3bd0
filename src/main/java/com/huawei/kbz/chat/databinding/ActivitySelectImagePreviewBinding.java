/*
 * Holds six views of a layout rooted at a ConstraintLayout: two Buttons, a RoundEditText, a
 * PhotoView (the zoomable image view from the PhotoView library) and a plain View. The caller
 * passes every view to the constructor. Nothing is inflated or looked up here, and getRoot returns
 * rootLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.common.widget.round.RoundEditText;

public final class ActivitySelectImagePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final Button button2;
    @NonNull
    public final RoundEditText roundEditText;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final View separatorView;

    /**
     * button and button2 share a type, so passing them in the wrong order compiles and swaps which
     * button each field refers to.
     */
    public ActivitySelectImagePreviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button button, @NonNull Button button2, @NonNull RoundEditText roundEditText, @NonNull PhotoView photoView, @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.button2 = button2;
        this.roundEditText = roundEditText;
        this.photoView = photoView;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
