/*
 * Keeps the typed PIN in a StringBuilder and redraws its six cells after each change. append adds
 * a digit up to PIN_LENGTH, delete removes the last one, and clear empties it. The sixth digit
 * passes the PIN as UTF-8 bytes to the finish listener. After that, further appends are ignored
 * until delete or clear makes room.
 */
package com.huawei.digitalpayment.customer.viewlib.pininput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

/**
 * Row of PIN_LENGTH cells that shows a dot for each digit typed. The digit that fills the last
 * cell hands the whole PIN to the finish listener.
 */
public class PinInputView extends LinearLayout {
    public static final int PIN_LENGTH = 6;

    public final StringBuilder pin = new StringBuilder();

    public OnInputFinishListener onInputFinishListener;

    public PinInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes the six cells share the row's width equally.
        for (int i = 0; i < PIN_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        onInputFinishListener = listener;
    }

    public void append(char digit) {
        // A full PIN ignores further digits, so the listener fires once per filling. After a
        // delete, the next digit fills the row again and fires it again.
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(digit);
        refresh();
        if (pin.length() == PIN_LENGTH && onInputFinishListener != null) {
            // For the PIN 123456 the listener receives the six bytes of "123456". The builder
            // still holds the digits after this call, and only clear empties it.
            onInputFinishListener.onPinInputFinished(pin.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public void delete() {
        if (pin.length() > 0) {
            pin.deleteCharAt(pin.length() - 1);
            refresh();
        }
    }

    public void clear() {
        pin.setLength(0);
        refresh();
    }

    /**
     * Cells below pin.length() get the first marker and the rest get the second. For example, with
     * three digits typed, cells 0 to 2 show a dot and cells 3 to 5 show the empty marker.
     */
    private void refresh() {
        for (int i = 0; i < PIN_LENGTH; i++) {
            ((TextView) getChildAt(i)).setText(i < pin.length() ? "\u25CF" : "\u25CB");
        }
    }

    public interface OnInputFinishListener {
        void onPinInputFinished(byte[] pin);
    }
}
