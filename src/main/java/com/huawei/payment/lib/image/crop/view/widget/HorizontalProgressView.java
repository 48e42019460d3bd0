/*
 * Turns sideways finger movement into a stream of pixel deltas for a ScrollingListener and scrolls
 * a row of evenly spaced ticks by the same amount. A drag runs start, any number of steps, then
 * end. offset keeps the total movement so that onDraw can shift the ticks.
 */
package com.huawei.payment.lib.image.crop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A wheel of ticks dragged sideways: it reports the start, each step (the distance moved, in
 * pixels; right is positive) and the end of a drag to its listener.
 */
public class HorizontalProgressView extends View {
    /** Told of each drag on the wheel. */
    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(float delta);

        void onScrollEnd();
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ScrollingListener listener;

    /**
     * Finger x at the previous event; each move reports the difference from it and then replaces
     * it.
     */
    private float lastX;

    private float offset;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(2f);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (listener != null) {
                    listener.onScrollStart();
                }
                // Returning true for the down event is what makes the later move and up events
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getX() - lastX;
                lastX = event.getX();
                offset += delta;
                // A move with no sideways change is not reported, though offset and the redraw
                // still happen.
                if (delta != 0 && listener != null) {
                    listener.onScroll(delta);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onScrollEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 20f;
        // Java's % keeps the sign, so offset 47 starts the ticks at 7 and offset -47 at -7, with
        // the first tick just off the left edge; either way the pattern repeats every 20 pixels.
        float start = offset % step;
        for (float x = start; x < getWidth(); x += step) {
            canvas.drawLine(x, getHeight() / 4f, x, getHeight() * 3 / 4f, tickPaint);
        }
    }
}
