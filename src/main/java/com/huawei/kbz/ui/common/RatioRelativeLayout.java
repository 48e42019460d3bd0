/*
 * RelativeLayout that sets its height from its measured width using the ratioHeight / ratioWidth
 * attributes, 1:1 by default. If either ratio is 0, normal measurement applies.
 */
package com.huawei.kbz.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

public class RatioRelativeLayout extends RelativeLayout {

    /**
     * Defaults to 1 when read from XML; the one-argument constructor leaves both ratios at 0,
     * which disables the ratio.
     */
    public int ratioWidth;

    public int ratioHeight;

    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
        ratioWidth = typedArray.getInt(R.styleable.RatioRelativeLayout_ratioWidth, 1);
        ratioHeight = typedArray.getInt(R.styleable.RatioRelativeLayout_ratioHeight, 1);
        typedArray.recycle();
    }

    public RatioRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
        ratioWidth = typedArray.getInt(R.styleable.RatioRelativeLayout_ratioWidth, 1);
        ratioHeight = typedArray.getInt(R.styleable.RatioRelativeLayout_ratioHeight, 1);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratioWidth != 0 && ratioHeight != 0) {
            // Example: width 1080 with ratio 16:9 gives 9 / 16 * 1080 = 607.5, cast to 607, set as
            // an exact height. Any incoming height spec is ignored.
            int height = (int) (((float) ratioHeight) / ratioWidth * (float) width);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
