/*
 * Keeps a single-line edit text inside its width by lowering the text size, in sp, from
 * maxTextSizeSp toward minTextSizeSp. resizeText runs after every text change and from both size
 * setters. It also runs through a TextResizeTask posted at construction, on focus change and on
 * size change, so it runs again once layout has given the view a width. The resizing flag blocks
 * re-entry while setTextSize is being applied.
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import ui.text.TextResizeTask;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class AutoResizeEditText extends AppCompatEditText {

    public static final int DEFAULT_STATE = 0;
    public float maxTextSizeSp = 25;
    public float minTextSizeSp = 12;
    public boolean resizing = false;

    public AutoResizeEditText(Context context) {
        super(context);
        setup();
    }

    public AutoResizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public AutoResizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public final void setup() {
        setSingleLine(true);
        addTextChangedListener(textWatcher);

        post(new TextResizeTask(this));
    }


    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            resizeText();
        }
    };

    // Shrinks the text size step by step (1sp) until the text fits the available width
    public final void resizeText() {
        // Returns early while a resize is already running, before layout has given a positive
        // width (DEFAULT_STATE is 0), or when there is no Editable.
        if (resizing || this.getWidth() <= DEFAULT_STATE || this.getText() == null) {
            return;
        }

        resizing = true;

        String text = this.getText().toString();
        if (text.isEmpty()) {
            // Empty text goes straight back to the largest size. The flag must also be cleared on
            // this early return, or every later call would be skipped.
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSizeSp);
            resizing = false;
            return;
        }

        // Only the content width counts, so the horizontal padding is taken off the view width.
        float availableWidth = this.getWidth()
                - this.getPaddingLeft() - this.getPaddingRight();

        float low = minTextSizeSp;
        float high = maxTextSizeSp;
        float best = minTextSizeSp;

        // Steps down 1sp at a time from the maximum and stops at the first size whose measured
        // width fits. With 25 and 12, a text that fits only at 18sp is measured at 25, 24 and so
        // on down to 18. If nothing fits, best stays at the minimum and the text stays at 12sp
        // even though it is wider.
        for (float size = high; size >= low; size--) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            float textWidth = this.getPaint().measureText(text);
            if (textWidth <= availableWidth) {
                best = size;
                break;
            }
        }

        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, best);
        resizing = false;
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        post(new TextResizeTask(this));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new TextResizeTask(this));
    }

    /**
     * Takes effect at once, but resizeText returns early while the view still has zero width.
     */
    public void setMaxTextSizeSp(float sizeSp) {
        this.maxTextSizeSp = sizeSp;
        resizeText();
    }

    public void setMinTextSizeSp(float sizeSp) {
        this.minTextSizeSp = sizeSp;
        resizeText();
    }
}
