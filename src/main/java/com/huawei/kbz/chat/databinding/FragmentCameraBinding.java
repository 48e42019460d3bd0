package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.widget.CircleProgressView;

/**
 * Holds the camera fragment's views. Every field is final and set once, so a re-inflated layout
 * needs a fresh binding rather than reassignment.
 */
public final class FragmentCameraBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleProgressView progressView;

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    @NonNull
    public final ImageView imageViewThree;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView textView;

    public FragmentCameraBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleProgressView progressView,
                                 @NonNull ImageView imageViewOne, @NonNull ImageView imageViewTwo, @NonNull ImageView imageViewThree,
                                 @NonNull PreviewView previewView, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.previewView = previewView;
        this.textView = textView;
    }

    /**
     * The root is rootLayout, never previewView or progressView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
