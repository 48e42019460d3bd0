/*
 * Draws a loan amount gauge of segmentCount arc segments spread over maxAngle degrees from
 * startAngle. The share score/total of the segments is in showColor and the rest in totalColor,
 * with the formatted score and a currency suffix centred inside the arc. An optional subtitle sits
 * above them and an optional title on the bottom edge. The constructor fixes the geometry and
 * scorePerSegment, onMeasure derives the height and arcRect from the width, and onDraw uses both.
 */
package com.huawei.ethiopia.finance.widget;

import app.util3.TextFormatUtils;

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

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;

import finance.ui.FinanceHelper;

public class LoanAmountLimitView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final float maxAngle = 200f;
    public final float startAngle = 170f;
    public final float sweepAngle;
    public final float segmentStep;
    public final int segmentCount = 30;
    public RectF arcRect;
    /**
     * Read from credit_amount_total in the constructor. scorePerSegment is derived from it only
     * there, so assigning total later changes which branch onDraw takes but not the segment scale.
     */
    public int total = -1;
    public float scorePerSegment;
    /**
     * The constructor leaves it at 0. It sets both the filled share of the arc and the number
     * drawn in its middle.
     */
    public int score = 0;
    public final Paint textPaint;
    public final Paint arcPaint;
    public final int showColor;
    public final int totalColor;
    public final int strokeWidth = SizeUtils.dp2px(20f);
    public final Rect textBounds = new Rect();
    public final Rect unitBounds = new Rect();
    public final int titleColor;
    public final int subTitleColor;
    public final String title;
    public final String subTitle;
    public int width, height;

    public LoanAmountLimitView(Context context) {
        this(context, null);
    }

    public LoanAmountLimitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanAmountLimitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LoanAmountLimitView);
        title = typedArray.getString(R.styleable.LoanAmountLimitView_credit_amount_title);
        subTitle = typedArray.getString(R.styleable.LoanAmountLimitView_sub_title);
        titleColor =
                typedArray.getColor(
                        R.styleable.LoanAmountLimitView_credit_amount_title_color,
                        ContextCompat.getColor(context, R.color.colorTextLevel4));

        subTitleColor =
                typedArray.getColor(
                        R.styleable.LoanAmountLimitView_sub_title_color,
                        ContextCompat.getColor(context, R.color.colorTextLevel4));
        total = typedArray.getInteger(R.styleable.LoanAmountLimitView_credit_amount_total, DEFAULT_VALUE);
        typedArray.getInteger(R.styleable.LoanAmountLimitView_credit_amount_show, DEFAULT_VALUE);
        showColor =
                typedArray.getColor(
                        R.styleable.LoanAmountLimitView_credit_amount_show_color,
                        ContextCompat.getColor(context, R.color.colorPrimary));
        totalColor =
                typedArray.getColor(
                        R.styleable.LoanAmountLimitView_credit_amount_total_color,
                        ContextCompat.getColor(context, R.color.colorCreditTotalScore));
        typedArray.recycle();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        // Each segment covers 4/5 of its share of the arc; the rest is spread as gaps between segments.
        sweepAngle = maxAngle / segmentCount * 4 / 5;
        // With 30 segments over 200°, sweepAngle is 5.33°. The 40° left over gives 29 gaps of
        // 1.38°, so segmentStep is 6.71° and the last segment ends exactly at startAngle + 200°.
        segmentStep = sweepAngle + (maxAngle - sweepAngle * segmentCount) / (segmentCount - 1);
        // For example, total 3000 gives 100 per segment. The default total of 0 gives 0, which
        // onDraw never divides by because it then takes the total <= 0 branch.
        scorePerSegment = total / (float) segmentCount;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Height needed to fit an arc of maxAngle degrees into the available width.
        int heightPixel = (width - getPaddingStart() - getPaddingEnd()) / 2;
        // maxAngle is 200, so the last branch applies. Width 400 with no padding gives a radius of
        // 200 and a height of 200 + (int)(200·cos 80°) = 234, which holds the arc ends that dip
        // 10° below the centre.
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
        // With zero width arcRect is left as it is; onDraw returns before using it because width
        // is 0.
        if (width == 0) {
            return;
        }
        // Created on the first measure with non-zero width and updated on every later measure so
        // it follows size changes.
        if (arcRect == null) {
            arcRect = new RectF();
        }
        // A square with the side of the padded width, inset by half the stroke so the stroke stays
        // inside the view. Its bottom lies below the measured height, so only the upper part of
        // the circle, where the arc runs, is visible.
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
        if (total > 0) {
            // The paint switches to totalColor once, in the segment that holds score, and keeps
            // it. Earlier segments are therefore drawn full, and later ones, with negative diff,
            // are drawn empty.
            arcPaint.setColor(showColor);
            float scoreBaseValue = 0f;
            for (int i = 0; i < segmentCount; i++) {
                float diff = score - scoreBaseValue;
                // Example: total 3000 and score 250 fill segments 0 and 1, and segment 2 gets
                // 50·5.33/100 = 2.67° in showColor with the rest in totalColor. A score on a
                // boundary, such as 100, fills segment 0 fully and leaves segment 1 all
                // totalColor. A score above total fills every segment.
                if (diff >= 0 && diff <= scorePerSegment) {
                    float showSweep = diff * sweepAngle / scorePerSegment;
                    canvas.drawArc(arcRect, angel, showSweep, false, arcPaint);
                    arcPaint.setColor(totalColor);
                    canvas.drawArc(arcRect, angel + showSweep, sweepAngle - showSweep, false, arcPaint);
                } else {
                    canvas.drawArc(arcRect, angel, sweepAngle, false, arcPaint);
                }
                scoreBaseValue += scorePerSegment;
                angel += segmentStep;
            }
        } else {
            arcPaint.setColor(totalColor);
            for (int i = 0; i < segmentCount; i++) {
                canvas.drawArc(arcRect, angel, sweepAngle, false, arcPaint);
                angel += segmentStep;
            }
        }

        // Measured first because the amount is shifted by half the currency width. It uses the
        // 12dp size it is drawn with.
        String currency = " " + FinanceHelper.getServiceInfo();
        textPaint.setTextSize(SizeUtils.dp2px(12f));
        textPaint.getTextBounds(currency, 0, currency.length(), unitBounds);

        // The amount is drawn at 30dp, bold, in colorPrimary. The currency text below keeps this
        // bold setting and colour and changes only the size.
        textPaint.setTextSize(DataSelector.dpToPx(getContext(), 30f));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        String value = "" + score;
        value = TextFormatUtils.formatAmount(value);
        textPaint.getTextBounds(value, 0, value.length(), textBounds);
        // Moving left by half the currency width centres the amount and the currency together as
        // one run on the arc centre. The baseline sits half the amount height above that centre.
        canvas.drawText(value, arcRect.centerX() - textBounds.width() / 2 - unitBounds.width() / 2,
                arcRect.centerY() - textBounds.height() / 2,
                textPaint);

        // The amount's left edge plus its width, so the currency follows the amount directly on
        // the same baseline.
        float currencyStartX = arcRect.centerX() + textBounds.width() / 2 - unitBounds.width() / 2;
        float currencyStartY = arcRect.centerY() - textBounds.height() / 2;

        textPaint.setTextSize(SizeUtils.dp2px(12f));
        canvas.drawText(currency, currencyStartX, currencyStartY, textPaint);

        // Taken now, while textBounds still holds the amount's bounds, because measuring the
        // subtitle below overwrites them.
        float subTitleY = arcRect.centerY() - textBounds.height();
        textPaint.setTextSize(SizeUtils.dp2px(15f));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(subTitleColor);
        // TypedArray.getString gives null for an absent attribute, so the subtitle and the title
        // are each drawn only when set.
        if (subTitle != null) {
            textPaint.getTextBounds(subTitle, 0, subTitle.length(), textBounds);
            canvas.drawText(subTitle, arcRect.centerX() - textBounds.width() / 2,
                    subTitleY - textBounds.height() * 1.8f,
                    textPaint);
        }

        textPaint.setTextSize(SizeUtils.dp2px(10f));
        textPaint.setFakeBoldText(false);
        textPaint.setColor(titleColor);
        if (title != null) {
            textPaint.getTextBounds(title, 0, title.length(), textBounds);
            canvas.drawText(title, arcRect.centerX() - textBounds.width() / 2,
                    height - 1,
                    textPaint);
        }
    }
}
