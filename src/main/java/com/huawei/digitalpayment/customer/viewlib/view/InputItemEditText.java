/*
 * The currency is not part of the typed text. setCurrency widens the left padding by the
 * currency's measured width plus a gap, and onDraw paints the currency into that space at the
 * layout's own left padding. fitTextSize runs on every text change, size change and limit change.
 * It steps the size down and then re-applies the currency, so the padding follows the new text
 * size.
 */
package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * Amount field: the currency is drawn before the typed amount, and the amount's text shrinks from
 * the largest size towards the smallest until it fits the field's width.
 */
public class InputItemEditText extends AppCompatEditText {
    /** A whole amount of up to 15 digits without leading zeros, or one with one or two decimals. */
    public static final Pattern AMOUNT_PATTERN =
            Pattern.compile("^(([1-9][0-9]{0,14})|([0]{1})|(([0]\\.\\d{1,2}|[1-9][0-9]{0,14}\\.\\d{1,2})))$");

    /**
     * Space between the currency and the amount; setCurrency uses no gap when there is no
     * currency.
     */
    private static final int CURRENCY_GAP_DP = 8;

    public String currency = "";
    /**
     * Both limits start at the layout's text size, so until a caller sets them apart the fitting
     * loop never runs and the size stays fixed.
     */
    public float maxTextSizeSp;
    public float minTextSizeSp;
    /**
     * The layout's left padding, kept because setCurrency overwrites the left padding; both the
     * new padding and onDraw's currency position build on it.
     */
    private int basePaddingLeft;
    private final Paint currencyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InputItemEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        basePaddingLeft = getPaddingLeft();
        // getTextSize is in pixels; for example, 48px at scaledDensity 3 gives 16sp.
        float sizeSp = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        maxTextSizeSp = sizeSp;
        minTextSizeSp = sizeSp;
    }

    public void setCurrency(String currency) {
        this.currency = currency == null ? "" : currency;
        int gap = TextUtils.isEmpty(this.currency) ? 0 : (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, CURRENCY_GAP_DP, getResources().getDisplayMetrics());
        // Measured at the current text size so the reserved space matches the currency as onDraw
        // paints it.
        currencyPaint.setTextSize(getTextSize());
        setPadding(basePaddingLeft + (int) currencyPaint.measureText(this.currency) + gap, getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    public void setMaxTextSizeSp(float sizeSp) {
        maxTextSizeSp = sizeSp;
        fitTextSize();
    }

    public void setMinTextSizeSp(float sizeSp) {
        minTextSizeSp = sizeSp;
        fitTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitTextSize();
    }

    /** The largest size from max down to min, one sp a step, at which the amount fits. */
    private void fitTextSize() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || maxTextSizeSp <= 0) {
            return;
        }
        // A copy, so trying sizes does not change the paint the field draws with.
        Paint paint = new Paint(getPaint());
        String text = getText() == null ? "" : getText().toString();
        float sizeSp = maxTextSizeSp;
        // Example: with max 30 and min 20, a text that first fits at 27 tries 30, 29, 28 and 27,
        // then stops at 27. If it never fits, the loop ends at 20 without measuring it.
        while (sizeSp > minTextSizeSp) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
            if (paint.measureText(text) <= width) {
                break;
            }
            sizeSp--;
        }
        // Math.max matters when min has a fraction: max 30 and min 20.5 leave sizeSp at 20, which
        // is lifted to 20.5.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(sizeSp, minTextSizeSp));
        if (!TextUtils.isEmpty(currency)) {
            // Re-measures the currency at the new size so the amount does not overlap it.
            setCurrency(currency);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(currency)) {
            currencyPaint.setColor(getCurrentTextColor());
            currencyPaint.setTextSize(getTextSize());
            // Adding getScrollX offsets the view's horizontal scroll, so the currency stays in
            // place while a long amount scrolls.
            canvas.drawText(currency, getScrollX() + basePaddingLeft, getBaseline(), currencyPaint);
        }
    }
}
