/*
 * A FrameLayout that implements InputAwareLayout.InputView, so it can be passed wherever that
 * interface is expected; it adds no drawing or layout behaviour of its own.
 */
package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeyboardHeightFrameLayout extends FrameLayout implements InputAwareLayout.InputView {

    public KeyboardHeightFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public KeyboardHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        // Passing 0 as defStyleRes means no default style resource applies beyond defStyleAttr.
        super(context, attrs, defStyleAttr, 0);
    }
}
