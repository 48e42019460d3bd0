package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.input.CommonInputView;

/**
 * A field whose text is picked, not typed: it shows the chosen text in an input box that takes no
 * typing, with the box's error line, and a tap on the box is a tap on this layout (its click
 * listener opens the picker).
 */
public class NormalTextLayout extends FrameLayout {
    public final CommonInputView inputContainer;

    public NormalTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inputContainer = new CommonInputView(context, null);
        inputContainer.editText.setFocusable(false);
        inputContainer.editText.setCursorVisible(false);
        inputContainer.editText.setOnClickListener(v -> performClick());
        addView(inputContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setText(CharSequence text) {
        inputContainer.editText.setText(text);
    }

    public String getText() {
        return inputContainer.getText();
    }

    /**
     * An empty or null error hides the error line.
     */
    public void setError(CharSequence error) {
        inputContainer.setError(error == null ? "" : error.toString());
    }

    public void setMessageSize(float sizeSp) {
        inputContainer.editText.setTextSize(sizeSp);
    }

    public void setStrokeWidth(int widthPx) {
        inputContainer.focusStrokeWidth = widthPx;
        inputContainer.unfocusStrokeWidth = widthPx;
        inputContainer.errorStrokeWidth = widthPx;
        inputContainer.updateStrokeStyle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        inputContainer.editText.setEnabled(enabled);
    }
}
