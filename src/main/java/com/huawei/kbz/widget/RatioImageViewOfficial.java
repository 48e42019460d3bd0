/*
 * Image view that sets its height from its width and a height/width ratio, like RatioImageView. It
 * also keeps that ratio when no drawable is set, so a placeholder holds its shape. The ratio comes
 * from XML (default -1) or is copied from the drawable's intrinsic size during measure and stored
 * for later passes. Normal measurement is used only while the ratio is not positive.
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
 * 按高宽比自适应高度的ImageView，无图片时也按比例测量
 */

public class RatioImageViewOfficial extends AppCompatImageView {


    public boolean enableRatioWhenRect;
    public float heightWidthRatio; //高宽比（默认-1）


    /**
     * No attributes are read, so the ratio starts at 0; until a drawable supplies one, measurement
     * falls back to the superclass.
     */
    public RatioImageViewOfficial(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            final int intrinsicHeight = drawable.getIntrinsicHeight(); // 固有高度
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final float properHeightWidthRatio = (float) intrinsicHeight / intrinsicWidth; //图合理的高:宽比
            if ((enableRatioWhenRect && Math.abs(1.0 - properHeightWidthRatio) >= 0.000001f) //属性打开、且动态计算出的结果不为正方形
                    || heightWidthRatio <= 0.0f) { //属性没设定数值
                this.heightWidthRatio = properHeightWidthRatio;
            }
            if (!enableRatioWhenRect && heightWidthRatio <= 0.0f) {
                // 这一支时，即使是正方形，也使用这个宽高比
                this.heightWidthRatio = properHeightWidthRatio;
            }
        }
        // This is reached with or without a drawable. Example: XML ratio 0.5 and no image, with
        // width 400, gives height 200 instead of the default measurement.
        if (heightWidthRatio <= 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        //根据设置的宽度来计算高度
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // Rounds up, so width 301 with ratio 0.5 gives 151.
        final int height = (int) Math.ceil(width * heightWidthRatio);

        setMeasuredDimension(width, height); //设置图片的宽高
    }

    public RatioImageViewOfficial(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Uses the same styleable as RatioImageView, so both views accept the same XML attributes.
        final TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.RatioImageView);

        // -1 marks the ratio as unset, because every check treats values of 0 or less as "not
        // configured".
        final float defaultRatio = -1.0f;
        this.heightWidthRatio = array.getFloat(R.styleable.RatioImageView_heightWidthRatio, defaultRatio);
        this.enableRatioWhenRect = array.getBoolean(R.styleable.RatioImageView_enableRatioWhenRect, false);
        array.recycle();
    }

    public RatioImageViewOfficial(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        this.heightWidthRatio = array.getFloat(R.styleable.RatioImageView_heightWidthRatio, -1.0f);
        this.enableRatioWhenRect = array.getBoolean(R.styleable.RatioImageView_enableRatioWhenRect, false);
        array.recycle();
    }
}
