/*
 * Text view that keeps AppCompatTextView's behaviour; every constructor chains to the
 * three-argument one, and onDraw only hands off to the parent.
 */
package com.huawei.kbz.chat.contact.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Declared final, so subclasses cannot change how it draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

    }
}
