/*
 * Draws a filled triangle that spans the view's whole measured box and points in one of four
 * directions. Every constructor runs init once. init creates an anti-aliased fill Paint and a Path
 * that is reused on each draw, then reads the trv_color and trv_direction attributes. onMeasure
 * stores the final pixel size in width and height, and onDraw reads those fields to place the
 * three corners, so drawing depends on a measure pass having run first.
 */
package com.huawei.kbz.chat.contact.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.chat.R;

/**
 * 三角形指示器，可改变方向
 */
public class TriangleView extends View {

    /**
     * A colour resource id, not a colour value; init resolves it with ContextCompat.getColor when
     * trv_color is absent.
     */
    public static final int DEFAULT_COLOR = R.color.black1;

    /**
     * Pixel size written by onMeasure and read by onDraw; both stay 0 until the first measure.
     */
    public int width;
    public int height;
    public int color;
    /**
     * 0 points up, 1 down, 2 right and 3 left; any other value leaves the path empty after reset,
     * so nothing is drawn.
     */
    public int direction;

    public Paint paint;
    public Path path;

    public TriangleView(Context context) {
        super(context, null);
        init(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();

        // Preset so that the attribute read below falls back to pointing up.
        direction = 0;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);
        color = typedArray.getColor(R.styleable.TriangleView_trv_color, ContextCompat.getColor(getContext(), DEFAULT_COLOR));
        direction = typedArray.getInt(R.styleable.TriangleView_trv_direction, direction);
        // Recycled only after both values are read; the TypedArray must not be used after this.
        typedArray.recycle();

        // The paint colour is set only here, so a later write to the color field does not change
        // what is drawn.
        paint.setColor(color);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without reset, each draw would add another triangle to the same path.
        path.reset();
        switch (direction) {
            case 0:
                path.moveTo(0, height);
                path.lineTo(width, height);
                // Integer division: a width of 27 px puts the apex at x = 13.
                path.lineTo(width / 2, 0);
                break;
            case 1:
                path.moveTo(0, 0);
                path.lineTo(width / 2, height);
                path.lineTo(width, 0);
                break;
            case 2:
                path.moveTo(0, 0);
                path.lineTo(0, height);
                path.lineTo(width, height / 2);
                break;
            case 3:
                path.moveTo(0, height / 2);
                path.lineTo(width, height);
                path.lineTo(width, 0);
                break;
            default:
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an EXACTLY spec with a non-zero size is kept. AT_MOST, UNSPECIFIED or 0 fall back
        // to SizeUtils.dp2px(10F) wide and SizeUtils.dp2px(6F) high.
        if (width == 0 || widthMode != MeasureSpec.EXACTLY) {
            width = SizeUtils.dp2px(10F);
        }
        if (height == 0 || heightMode != MeasureSpec.EXACTLY) {
            height = SizeUtils.dp2px(6F);
        }

        // Example: wrap_content gives an AT_MOST spec, so on a screen with density 2.0 the view
        // measures 20 x 12 px.
        setMeasuredDimension(width, height);
    }

}
