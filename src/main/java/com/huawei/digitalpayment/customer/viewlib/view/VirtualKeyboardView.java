package com.huawei.digitalpayment.customer.viewlib.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;

/**
 * Number pad that types into a bound EditText in place of the system keyboard.
 */
public class VirtualKeyboardView extends PinInputKeyboard {

    public VirtualKeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Digits go in at the cursor and delete removes the digit before it; the system keyboard stays
     * hidden for this field.
     */
    public void bindEditText(Activity activity, EditText editText) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
        setOnInputListener(new InputListener() {
            @Override
            public void onInput(char digit) {
                editText.getText().insert(Math.max(editText.getSelectionStart(), 0), String.valueOf(digit));
            }

            @Override
            public void onDelete() {
                Editable text = editText.getText();
                int start = editText.getSelectionStart();
                if (start > 0) {
                    text.delete(start - 1, start);
                }
            }
        });
    }

    /**
     * Told of keyboard events.
     */
    public interface KeyboardCallback {
    }
}
