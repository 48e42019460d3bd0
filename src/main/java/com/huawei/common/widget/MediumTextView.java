/*
 * A text view that thickens its glyphs by stroking them as well as filling them. The stroke width
 * comes from a TEXT_STYLE: 0 for normal, 1.5 for medium and 3 for bold. The style is read from the
 * text_style XML attribute or set in code, and it is applied on every draw.
 */
package com.huawei.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.common.R;
import com.huawei.common.widget.round.RoundTextView;

public class MediumTextView extends RoundTextView {
    public enum TEXT_STYLE {
        /**
         * 正常
         */
        NORMAL(0.0f),

        /**
         * 中等粗体
         */
        MEDIUM(1.5f),

        /**
         * 粗体
         */
        BOLD(3f);

        /**
         * size
         */
        private final float size;

        TEXT_STYLE(float size) {
            this.size = size;
        }

        /**
         * 描述： fromInt.
         *
         * @param i int
         *
         * @return TEXT_STYLE
         */
        public static TEXT_STYLE fromInt(int i) {
            // Maps the XML integer to a style: 1 is medium, 2 is bold, and 0 or any other number
            // is normal, so an unknown value never throws.
            switch (i) {
                case 1:
                    return MEDIUM;
                case 2:
                    return BOLD;
                case 0:
                default:
                    return NORMAL;
            }
        }
    }

    /**
     * textStyle
     */
    public TEXT_STYLE textStyle = TEXT_STYLE.NORMAL;

    /**
     * construct
     * @param context Context
     */
    public MediumTextView(Context context) {
        this(context, null);
    }

    /**
     * construct
     * @param context Context
     * @param attrs AttributeSet
     */
    public MediumTextView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * construct
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyle int
     */
    public MediumTextView(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumTextView);
        // The default passed to getInt is the current style's stroke width cast to int. For NORMAL
        // that is 0, which decodes back to NORMAL when the attribute is absent.
        setTextStyle(TEXT_STYLE.fromInt(typedArray.getInt(R.styleable.MediumTextView_text_style, (int) textStyle.size)));
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The stroke width and FILL_AND_STROKE style are set on the view's paint before every
        // draw, so the current style always applies to the next frame.
        paint.setStrokeWidth(textStyle.size);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    /**
     * 描述： TEXT_STYLE.
     *
     * @param textStyle TEXT_STYLE
     */
    public void setTextStyle(TEXT_STYLE textStyle) {
        // Only stores the style; the new stroke appears the next time the view draws.
        this.textStyle = textStyle;
    }
}
