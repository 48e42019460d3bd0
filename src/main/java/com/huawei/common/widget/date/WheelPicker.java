package com.huawei.common.widget.date;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of items, one of them selected; turning it to another item tells the listener that
 * item's position. Setting the position in code tells no one.
 */
public class WheelPicker extends NumberPicker {
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldPosition, newPosition) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newPosition);
            }
        });
    }

    /**
     * The items, each shown as its text; the selection moves into the new range.
     */
    public void setData(List<?> data) {
        String[] labels = new String[data == null ? 0 : data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) {
            setDisplayedValues(labels);
        }
    }

    public void setSelectedPosition(int position, boolean animated) {
        setValue(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** The typeface of the items' text; null for the default. */
    public void setTypeface(Typeface typeface) {
        setSelectedTypeface(typeface);
    }

    /** The typeface of the selected item's text; null for the default. */
    public void setSelectedTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(typeface);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
