/*
 * Variant of InputAwareLayout that keeps only the bottom system window inset. It zeroes the left,
 * top and right insets in both the legacy fitSystemWindows path and the WindowInsets path on API
 * 20 and above. Content therefore extends under the top and side insets while still being padded
 * by the bottom one.
 */
package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.annotation.RequiresApi;

public class CustomerInputAwareLayout extends InputAwareLayout {
    public CustomerInputAwareLayout(Context context) {
        super(context);
    }

    public CustomerInputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerInputAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        // The caller's Rect is changed in place before being passed on.
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    @RequiresApi(api = 20)
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        WindowInsets newInsets = insets.replaceSystemWindowInsets(0,
                0,
                0,
                insets.getSystemWindowInsetBottom());
        return super.onApplyWindowInsets(newInsets);
    }

}
