/*
 * Builds the PIN keypad in code from the KEYS string, creating one centred key per character. The
 * keys are laid out three per row with equal column weight. Each key's click goes to the single
 * InputListener set through setOnInputListener, and clicks made before a listener is set do
 * nothing.
 */
package com.huawei.digitalpayment.customer.viewlib.pininput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Number pad in four rows of three: 1 to 9, then an empty key, 0 and delete. Each key goes to the
 * input listener.
 */
public class PinInputKeyboard extends GridLayout {
    /**
     * The order fixes the grid. Indexes 0 to 8 fill the first three rows, the space at index 9 is
     * the blank key, and '0' sits at index 10. The last character, being neither a digit nor a
     * space, becomes delete.
     */
    private static final String KEYS = "123456789 0\u232B";

    public InputListener inputListener;

    public PinInputKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (int i = 0; i < KEYS.length(); i++) {
            char key = KEYS.charAt(i);
            TextView keyView = new TextView(context);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(22);
            keyView.setText(String.valueOf(key));
            // Weight 1 with width 0 lets the three columns share the row equally instead of sizing
            // to their text.
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(keyView, params);
            // The space gets no listener, so tapping the blank key does nothing. Each lambda
            // captures its own loop's key, so every digit key reports its own digit.
            if (Character.isDigit(key)) {
                keyView.setOnClickListener(v -> {
                    if (inputListener != null) {
                        inputListener.onInput(key);
                    }
                });
            } else if (key != ' ') {
                keyView.setOnClickListener(v -> {
                    if (inputListener != null) {
                        inputListener.onDelete();
                    }
                });
            }
        }
    }

    public void setOnInputListener(InputListener listener) {
        inputListener = listener;
    }

    public interface InputListener {
        void onInput(char digit);

        void onDelete();
    }
}
