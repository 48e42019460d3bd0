package com.huawei.payment.lib.image.crop.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One aspect ratio choice of the crop screen, shown as "x:y" ("Original" for 0).
 */
public class AspectTextView extends AppCompatTextView {
    private float aspectRatioX;

    private float aspectRatioY;

    public AspectTextView(Context context) {
        this(context, null);
    }

    public AspectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        setText(x == 0 || y == 0 ? "Original" : Math.round(x) + ":" + Math.round(y));
    }

    /**
     * The ratio x / y (0 for the image's own). When the choice is tapped again
     * ({@code changeOrientation}), x and y swap first, turning the frame.
     */
    public float getAspectRatio(boolean changeOrientation) {
        if (changeOrientation && aspectRatioX != 0 && aspectRatioY != 0) {
            setAspectRatio(aspectRatioY, aspectRatioX);
        }
        return aspectRatioX == 0 || aspectRatioY == 0 ? 0 : aspectRatioX / aspectRatioY;
    }
}
