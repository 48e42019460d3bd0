/*
 * Builds its views in code: a row with the number field taking the spare width beside the eye
 * icon, and under it an error line that stays hidden until setError gets text. showPin holds
 * whether the digits are visible; the eye flips it and updatePinDisplay applies it, and the
 * constructor also runs updatePinDisplay so the field starts masked.
 */
package com.huawei.common.widget.input;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.pininput.PinInputWatcher;

/**
 * PIN field: a masked number input with an eye icon that shows or hides the digits, and an error
 * line under it. Typing clears the error.
 */
public class PinInputView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public final EditText editText;

    public final ImageView eyeView;

    public final TextView errorView;

    public boolean showPin;

    public PinInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        editText = new EditText(context);
        // The password variation only asks for a numeric keypad of that kind; masking itself comes
        // from the transformation set in updatePinDisplay.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        eyeView = new ImageView(context);
        eyeView.setImageResource(android.R.drawable.ic_menu_view);
        eyeView.setOnClickListener(v -> {
            showPin = !showPin;
            updatePinDisplay();
        });
        row.addView(eyeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setTextColor(0xFFD32F2F);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The watcher receives this view, so it can reach the field and its error line on each
        // change.
        editText.addTextChangedListener(new PinInputWatcher(this));
        updatePinDisplay();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Shows the message under the field; null or empty hides it.
     */
    public void setError(CharSequence error) {
        errorView.setText(error);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the line and an empty
        // line takes no space.
        errorView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    public void onInputChanged() {
        // Going through setError both empties the text and hides the line.
        setError(null);
    }

    public void updatePinDisplay() {
        // HideReturnsTransformationMethod shows the digits as typed, while
        // PasswordTransformationMethod masks them.
        editText.setTransformationMethod(showPin
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Swapping the transformation can move the cursor to the start, so it is put back at the
        // end for further typing.
        editText.setSelection(editText.getText().length());
    }
}
