/*
 * An AppCompatEditText whose three constructors delegate straight to the superclass, plus a
 * one-method listener interface for selection changes.
 */
package com.huawei.kbz.chat.contact.widget.at;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SelectionEditText extends AppCompatEditText {

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
    }

    /**
     * Called by TextView whenever the cursor or selection moves; the super call must stay so the
     * base class keeps its own handling.
     */
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    /**
     * The callback takes no arguments, so a listener would read the positions back with
     * getSelectionStart and getSelectionEnd.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChange();
    }

}
