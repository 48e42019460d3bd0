/*
 * Keeps six views of a layout rooted at a ConstraintLayout: a HotUpdateButton, two EditTexts, an
 * ImageView and a plain View. All of them are supplied by the caller and stored once. There is no
 * inflate or bind here, and getRoot returns rootLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.ui.common.HotUpdateButton;

public final class ActivitySendRequestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HotUpdateButton hotUpdateButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View separatorView;

    /**
     * editText and editText2 are both EditText, so swapping them compiles and sends each input to
     * the other field without any error.
     */
    public ActivitySendRequestBinding(@NonNull ConstraintLayout rootLayout, @NonNull HotUpdateButton hotUpdateButton, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ImageView imageView, @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.hotUpdateButton = hotUpdateButton;
        this.editText = editText;
        this.editText2 = editText2;
        this.imageView = imageView;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout that was given to the constructor, on every call.
        return rootLayout;
    }
}
