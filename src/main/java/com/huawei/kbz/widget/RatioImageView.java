/*
 * Image view that sets its height to the measured width times a height/width ratio. The ratio
 * comes from an XML attribute (default -1, meaning unset) or from the drawable's intrinsic size at
 * measure time. A ratio taken from the drawable is written back into the field and reused on later
 * passes. With no drawable, the view measures as a plain image view.
 */
package com.huawei.kbz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.kbz.base.R;

/**
 * 按高宽比自适应高度的ImageView
 */

public class RatioImageView extends AppCompatImageView {


    /**
     * When true, a non-square drawable's own ratio replaces the configured ratio on every measure
     * pass.
     */
    public boolean enableRatioWhenRect;
    public float heightWidthRatio; //高宽比（默认-1）


    /**
     * Reads no attributes, so the ratio starts at 0 and the first measure with a drawable adopts
     * the drawable's ratio.
     */
    public RatioImageView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final Drawable drawable = getDrawable();
        if (drawable != null) {
            final int intrinsicHeight = drawable.getIntrinsicHeight(); // 固有高度
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            // For an intrinsic size of 200 wide by 300 high this gives 1.5. Drawables without an
            // intrinsic size report -1 for both sides, which gives 1.0.
            final float properHeightWidthRatio = (float) intrinsicHeight / intrinsicWidth; //图合理的高:宽比
            // Example: with a configured 0.5 and the flag on, a 200x300 drawable switches to 1.5,
            // while a 100x100 drawable keeps 0.5. With no positive ratio configured, the
            // drawable's ratio is always taken.
            if ((enableRatioWhenRect && Math.abs(1.0 - properHeightWidthRatio) >= 0.000001f) //属性打开、且动态计算出的结果不为正方形
                    || heightWidthRatio <= 0.0f) { //属性没设定数值
                this.heightWidthRatio = properHeightWidthRatio;
            }
            if (!enableRatioWhenRect && heightWidthRatio <= 0.0f) {
                // 这一支时，即使是正方形，也使用这个宽高比
                this.heightWidthRatio = properHeightWidthRatio;
            }
            //根据设置的宽度来计算高度
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // The size is used whatever the spec mode is. Width 300 with ratio 1.5 gives 450;
            // width 300 with ratio 0.333 gives ceil(99.9) = 100.
            final int height = (int) Math.ceil(width * heightWidthRatio);

            setMeasuredDimension(width, height); //设置图片的宽高
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);


        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        this.heightWidthRatio = array.getFloat(R.styleable.RatioImageView_heightWidthRatio, -1.0f);
        this.enableRatioWhenRect = array.getBoolean(R.styleable.RatioImageView_enableRatioWhenRect, false);
        array.recycle();
    }

    /**
     * defStyleAttr goes only to the superclass; the two ratio attributes are read from the XML set
     * alone.
     */
    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        this.heightWidthRatio = array.getFloat(R.styleable.RatioImageView_heightWidthRatio, -1.0f);
        this.enableRatioWhenRect = array.getBoolean(R.styleable.RatioImageView_enableRatioWhenRect, false);
        array.recycle();
    }
}
