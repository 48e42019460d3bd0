/*
 * Extends TextInputLayout to read errorTips, inputRegex and tipsBackground from XML attributes. It
 * keeps the edit text's background colour filter when the layout redraws its state or shows an
 * error. drawableStateChanged and setError each capture the current filter, call super, then put
 * the filter back. The constructor registers an InputLayoutAttachListener for when an edit text is
 * attached.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import logging.Logger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

import app.login.listeners.InputLayoutAttachListener;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.digitalpayment.customer.login_module.R;

public class KcbTextInputLayout extends TextInputLayout {

    public static final int DEFAULT_INDEX = 0;
    public final String errorTips;
    /**
     * A type code stored as a string; ValidatingTextWatcher picks its rule and length limit from
     * it.
     */
    public final String inputRegex;
    /**
     * Defaults to true when the attribute is absent.
     */
    public final boolean tipsBackground;

    public KcbTextInputLayout(Context context) {
        this(context, null);
    }

    public KcbTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KcbTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray inputAttr = context.obtainStyledAttributes(attrs, R.styleable.KcbTextInputLayout);
        errorTips = inputAttr.getString(R.styleable.KcbTextInputLayout_errorTips);
        inputRegex = inputAttr.getString(R.styleable.KcbTextInputLayout_inputRegex);
        tipsBackground = inputAttr.getBoolean(R.styleable.KcbTextInputLayout_tipsBackground, true);
        // Recycled only after all three values are read, because a TypedArray must not be read
        // once recycled.
        inputAttr.recycle();
        addOnEditTextAttachedListener(new InputLayoutAttachListener(this));
    }

    /**
     * Returns null when there is no edit text or it has no background.
     */
    private ColorFilter getBackgroundDefaultColorFilter() {
        if (this.getEditText() != null) {
            return this.getEditText().getBackground() != null ? DrawableCompat.getColorFilter(this.getEditText().getBackground()) : null;
        } else {
            return null;
        }
    }

    @Override
    public final void addOnEditTextAttachedListener(TextInputLayout.OnEditTextAttachedListener listener) {
        super.addOnEditTextAttachedListener(listener);
        Logger.debug();
    }

    @Override
    public final void drawableStateChanged() {
        // The filter is read before super and restored after it, so any tint the parent applies on
        // a state change does not stay on the background.
        ColorFilter colorFilter = this.getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        if (this.getEditText() != null && this.getEditText().getBackground() != null) {
            this.getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    @Override
    public void setError(CharSequence errorMessage) {
        // Uses the same capture-and-restore as drawableStateChanged, so showing or clearing an
        // error does not change the background's filter.
        ColorFilter colorFilter = this.getBackgroundDefaultColorFilter();
        super.setError(errorMessage);
        if (this.getEditText() != null && this.getEditText().getBackground() != null) {
            this.getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    public void setInputListener(KcbTextInputLayout.InputListener listener) {
    }

    public interface InputListener {
    }
}
