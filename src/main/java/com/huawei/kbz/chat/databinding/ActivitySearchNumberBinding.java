package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.view.DigitalKeyBoardEditText;

/**
 * Holds the views of the number search layout. Two fields are ConstraintLayout, and getRoot
 * returns rootLayout, not constraintLayout.
 */
public final class ActivitySearchNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final DigitalKeyBoardEditText digitalKeyBoardEditText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView textView2;

    /**
     * rootLayout and constraintLayout share a type, as do textView and textView2. Argument order
     * alone decides which view lands in which field.
     */
    public ActivitySearchNumberBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull DigitalKeyBoardEditText digitalKeyBoardEditText, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull View separatorView, @NonNull TextView textView2) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.digitalKeyBoardEditText = digitalKeyBoardEditText;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.separatorView = separatorView;
        this.textView2 = textView2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
