package com.huawei.ethiopia.finance.widget;


import util.resource.DataSelector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.ethiopia.finance.R;

/**
 * Gauge of maxProgress arc segments spanning maxAngle degrees from startAngle. The share
 * currentScore/creditLimit of the segments is painted in showColor and the rest in totalColor; if creditLimit is not
 * positive, every segment uses totalColor.
 */
public class CreditScoreView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final float maxAngle = 200f;
    public final float startAngle = 170f;
    public final float sweepAngle;
    public final float segmentStep;
    public final int maxProgress = 30;
    public RectF arcRect;
    /**
     * Read from the credit_score_total attribute in the constructor. ratio is derived
     * from it only there, so assigning creditLimit later leaves the segment scale unchanged.
     */
    public int creditLimit = -1;
    public float ratio;
    public int currentScore = 0;
    public final Paint textPaint;
    public final Paint arcPaint;
    public final int showColor;
    public final int totalColor;
    public final int strokeWidth = DataSelector.dpToPx(getContext(), 20f);
    public final Rect textBounds = new Rect();
    public final int titleColor;
    public final String title;
    public int width, height;

    public CreditScoreView(Context context) {
        this(context, null);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CreditScoreView);
        String titleAttr = typedArray.getString(R.styleable.CreditScoreView_credit_score_title);
        title = titleAttr != null ? titleAttr : "";
        titleColor =
                typedArray.getColor(
                        R.styleable.CreditScoreView_credit_score_title_color,
                        ContextCompat.getColor(context, R.color.colorTextLevel4));
        creditLimit = typedArray.getInteger(R.styleable.CreditScoreView_credit_score_total, DEFAULT_VALUE);
        currentScore = typedArray.getInteger(R.styleable.CreditScoreView_credit_score_show, DEFAULT_VALUE);
        showColor =
                typedArray.getColor(
                        R.styleable.CreditScoreView_credit_score_show_color,
                        ContextCompat.getColor(context, R.color.colorPrimary));
        totalColor =
                typedArray.getColor(
                        R.styleable.CreditScoreView_credit_score_total_color,
                        ContextCompat.getColor(context, R.color.colorCreditTotalScore));
        typedArray.recycle();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        // Each segment covers 4/5 of its share of the arc; the rest is spread as gaps between segments.
        sweepAngle = maxAngle / maxProgress * 4 / 5;
        // The leftover angle is spread over the 29 gaps. Each segment is 5.33°, so all 30 take
        // 160°, leaving 40° / 29 ≈ 1.38° per gap and a step of ≈ 6.71°. The last segment ends
        // exactly at startAngle + maxAngle.
        segmentStep = sweepAngle + (maxAngle - sweepAngle * maxProgress) / (maxProgress - 1);
        // For example, creditLimit 900 gives 30 points per segment. The default creditLimit of 0 gives 0,
        // which onDraw never divides by because it then takes the creditLimit <= 0 branch.
        ratio = creditLimit / (float) maxProgress;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Height needed to fit an arc of maxAngle degrees into the available width.
        int heightPixel = (width - getPaddingStart() - getPaddingEnd()) / 2;
        // With maxAngle 200 the last branch runs: width 400 without padding gives radius 200 and
        // height 200 + (int)(200 · cos 80°) = 234.
        if (maxAngle != 180f) {
            if (maxAngle == 360f) {
                heightPixel *= 2;
            } else if (maxAngle < 180) {
                heightPixel =
                        (int)
                                (heightPixel
                                        - Math.cos(Math.toRadians(maxAngle / 2)) * heightPixel);
            } else {
                heightPixel =
                        heightPixel
                                + (int)
                                (heightPixel
                                        * Math.cos(Math.toRadians((360 - maxAngle) / 2)));
            }
        }
        height = heightPixel + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
        // With zero width no arc rectangle is built; onDraw returns early in that case, so it
        // never reads a null arcRect.
        if (width == 0) {
            return;
        }
        // Built on the first measure with non-zero width and updated on every later measure so it
        // follows size changes. It is a square inset by half the stroke so the stroke stays inside
        // the edges. Its bottom comes from width, not height, so only the upper maxAngle part of
        // the circle falls inside the view.
        if (arcRect == null) {
            arcRect = new RectF();
        }
        arcRect.set(
                getPaddingStart() + strokeWidth / 2,
                getPaddingTop() + strokeWidth / 2,
                width - getPaddingEnd() - strokeWidth / 2,
                getPaddingTop() + width - getPaddingStart() - getPaddingEnd() - strokeWidth / 2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width == 0 || height == 0) {
            return;
        }
        float angel = startAngle;
        if (creditLimit > 0) {
            arcPaint.setColor(showColor);
            float scoreBaseValue = 0f;
            for (int i = 0; i < maxProgress; i++) {
                float diff = currentScore - scoreBaseValue;
                // The segment containing currentScore is split: diff·sweepAngle/ratio degrees
                // in showColor, the rest in totalColor. The paint then stays totalColor, so later
                // segments (negative diff) stay empty while earlier ones stay full. Example: creditLimit
                // 900, currentScore 45 fills segment 0 and 2.67° of segment 1.
                if (diff >= 0 && diff <= ratio) {
                    float showSweep = diff * sweepAngle / ratio;
                    canvas.drawArc(arcRect, angel, showSweep, false, arcPaint);
                    arcPaint.setColor(totalColor);
                    canvas.drawArc(arcRect, angel + showSweep, sweepAngle - showSweep, false, arcPaint);
                } else {
                    canvas.drawArc(arcRect, angel, sweepAngle, false, arcPaint);
                }
                scoreBaseValue += ratio;
                angel += segmentStep;
            }
        } else {
            arcPaint.setColor(totalColor);
            for (int i = 0; i < maxProgress; i++) {
                canvas.drawArc(arcRect, angel, sweepAngle, false, arcPaint);
                angel += segmentStep;
            }
        }
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.dp_20));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorTextLevel2));
        String value = "" + currentScore;
        textPaint.getTextBounds(value, 0, value.length(), textBounds);
        // The y value is the text baseline, raised by half the text height from the arc centre.
        canvas.drawText(value, arcRect.centerX() - textBounds.width() / 2,
                arcRect.centerY() - textBounds.height() / 2,
                textPaint);
        textPaint.setColor(titleColor);

        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.dp_10));
        textPaint.setFakeBoldText(false);
        textPaint.setColor(titleColor);
        textPaint.getTextBounds(title, 0, title.length(), textBounds);
        // Baseline one pixel above the bottom, so the title sits on the lower edge of the view.
        canvas.drawText(title, arcRect.centerX() - textBounds.width() / 2,
                height - 1,
                textPaint);
    }
}
