/*
 * Draws the image first, then a grey full ring and a blue arc over it whose sweep follows
 * progress. setProgress clamps the value and redraws. The ring sits in the padding the constructor
 * sets, so the logo is kept clear of it.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The mini app's logo on the loading screen, with a ring around it that fills as the app's
 * package loads (progress 0 to 100).
 */
public class MiniAppLoadingIconView extends AppCompatImageView {
    private static final float RING_WIDTH_DP = 3f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int progress;

    public MiniAppLoadingIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels: at density 2 the ring is 6 px wide and the padding 12 px, which
        // leaves a ring-width gap between the ring and the logo.
        float ringWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setColor(Color.parseColor("#E9E9E9"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1677FF"));
        int padding = (int) (ringWidth * 2);
        setPadding(padding, padding, padding, padding);
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pulling the oval in by half the stroke keeps the whole stroke inside the view.
        float inset = trackPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ringBounds, trackPaint);
        // Starts at the top (-90 degrees) and sweeps clockwise; progress 25 gives 90 degrees, a
        // quarter ring. Float math keeps fractional sweeps.
        canvas.drawArc(ringBounds, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
