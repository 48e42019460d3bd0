/*
 * Edit text that hides its hint while focused and restores the remembered hint, initHint, when
 * focus leaves; on focus it also asks the input method to show the soft keyboard. Each constructor
 * ends in installFilter, which appends a HintInputFilter to the existing filters and copies the
 * current hint into initHint. The XML constructor first resolves an "@" resource reference in
 * android:hint, so that the copy holds text.
 */
package com.huawei.kbz.view;

import app.report.CommonUtils;
import app.report.MyanmarStringResolver;

import app.ui.HintInputFilter;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class HintEditText extends AppCompatEditText {
    public static final int DEFAULT_STATE = 0;
    public String initHint = "";

    public HintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the raw attribute string; for a resource reference this is "@" followed by the
        // numeric id, not the resolved text.
        String hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
        if (!TextUtils.isEmpty(hint)) {
            if (hint.startsWith("@")) {
                // a resource reference such as "@2131230720" is resolved to its text
                int resId = Integer.valueOf(hint.substring(1));
                int state = CommonUtils.state;
                hint = MyanmarStringResolver.getStringResource(resId);
            }
        }
        // Called before installFilter so that the hint saved into initHint is the resolved text.
        this.setHint(hint);
        this.installFilter();
    }

    public HintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.installFilter();
    }

    public HintEditText(Context context) {
        super(context);
        this.installFilter();
    }

    public final void installFilter() {
        HintInputFilter inputFilter = new HintInputFilter();
        // Existing filters, such as a length limit from XML, are kept and the new one goes last;
        // e.g. one existing filter gives a two-slot array with HintInputFilter at index 1.
        InputFilter[] filters = this.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        if (filters.length > 0) {
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
        }
        newFilters[filters.length] = inputFilter;
        this.setFilters(newFilters);
        if (this.getHint() != null) {
            this.initHint = this.getHint().toString();
        } else {
            this.initHint = "";
        }
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The hint is changed before super runs, so focus-change listeners notified by super
        // already see the cleared or restored hint.
        if (focused) {
            this.setHint("");
        } else {
            this.setHint(this.initHint);
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            InputMethodManager imm = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }

    }

    /**
     * Changes only what is restored on the next loss of focus; the hint shown now stays as it is.
     */
    public void setInitHint(String initHint) {
        this.initHint = initHint;
    }
}
