/*
 * An AppCompatTextView that routes drawing and resizing through a FilletViewHelper built from the
 * view and its attributes. Text and background are drawn between the helper's saveLayer and draw
 * calls. Every new size is passed to updateClipPath.
 */
package com.huawei.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import fillet.FilletViewHelper;

public class RoundTextView extends AppCompatTextView {

    public final FilletViewHelper baseFillet;

    public RoundTextView(Context context) {
        super(context);
        baseFillet = new FilletViewHelper(this, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        baseFillet = new FilletViewHelper(this, attrs);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseFillet = new FilletViewHelper(this, attrs);
    }

    /**
     * The helper's saveLayer comes first and its draw comes last, so it acts on the text already
     * drawn. Because the method is final, this order is fixed.
     */
    @Override
    public final void draw(Canvas canvas) {
        baseFillet.saveLayer(canvas);
        super.draw(canvas);
        baseFillet.draw(canvas);
    }

    public FilletViewHelper getBaseFilletView() {
        return baseFillet;
    }

    /**
     * Passes the new w and h to the helper once the superclass has taken the new size.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        baseFillet.updateClipPath(w, h);
    }
}
