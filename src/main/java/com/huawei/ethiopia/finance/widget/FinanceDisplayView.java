/*
 * Extends the shared DisplayView with a description TextView found by the id tvDes, and passes
 * text, colour, size and visibility changes on to it.
 */
package com.huawei.ethiopia.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.common.widget.DisplayView;
import com.huawei.ethiopia.finance.R;

public class FinanceDisplayView extends DisplayView {
    public final TextView descriptionView;

    public FinanceDisplayView(Context context) {
        this(context, null);
    }

    public FinanceDisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinanceDisplayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Looked up once, after the superclass constructor has run. It is null when the hierarchy
        // has no tvDes, and then each setter does nothing.
        descriptionView = findViewById(R.id.tvDes);
    }

    public void setDes(String des) {
        if (descriptionView != null) {
            descriptionView.setText(des);
        }
    }

    public void setDesColor(int color) {
        if (descriptionView != null) {
            descriptionView.setTextColor(color);
        }
    }

    public void setDesTextSize(int sp) {
        if (descriptionView != null) {
            // TextView.setTextSize(float) takes scaled pixels, so the int is used as sp.
            descriptionView.setTextSize(sp);
        }
    }

    public void setDesVisible(boolean visible) {
        if (descriptionView != null) {
            // GONE rather than INVISIBLE, so a hidden description takes up no space.
            descriptionView.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
