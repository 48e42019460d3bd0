/*
 * A numeric password field whose length filter caps the PIN at maxCount digits. A TextWatcher
 * reports every change to the listener, and also reports completion when the length reaches
 * maxCount. Without a listener, typing still works but nothing is reported.
 */
package com.huawei.module_checkout.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The checkout's PIN field: digits only, hidden, at most maxCount of them. Its listener hears
 * each change and the PIN once all digits are in.
 */
public class CheckOutPinEditText extends AppCompatEditText {
    /** Told of the PIN as it is typed. */
    public interface PinInputListener {
        /**
         * Both callbacks default to doing nothing, so a listener implements only the ones it
         * needs.
         */
        default void onPinChanged(String pin) {
        }

        default void onInputComplete(String pin) {
        }
    }

    private int maxCount = 6;

    private PinInputListener listener;

    public CheckOutPinEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String pin = s.toString();
                listener.onPinChanged(pin);
                // With maxCount 6, the sixth digit gives onPinChanged and then onInputComplete;
                // deleting one digit and retyping it fires completion again.
                if (pin.length() == maxCount) {
                    listener.onInputComplete(pin);
                }
            }
        });
        // Applies the default length of six as a filter; until then maxCount was only a field.
        setMaxCount(maxCount);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // setFilters replaces every filter on the view, including any set from the layout, with
        // this one length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
    }

    public void setOnCompleteListener(PinInputListener listener) {
        this.listener = listener;
    }
}
