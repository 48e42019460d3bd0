package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.input.CommonInputView;

import java.util.regex.Pattern;

import app.view.helpers.NormalEditTextWatcher;
import garsarex.startup.StartupErrorReporter;

/**
 * A KYC text field (name, ID number, kebele...): an input box whose typed text is checked as it
 * changes (NormalEditTextWatcher) against the field's rule from the server config (setRegEx) and,
 * where asked, for a run of one repeated character; a broken rule shows errorText (setErrorTips)
 * under the box. isValid tells whether the text passes the same checks.
 */
public class NormalEditText extends FrameLayout {
    public final CommonInputView inputContainer;

    public String regex;

    public String errorText;

    public boolean checkRegex = true;

    public boolean checkRepeatedChar;

    public NormalEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inputContainer = new CommonInputView(context, null);
        addView(inputContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputContainer.editText.addTextChangedListener(new NormalEditTextWatcher(this));
    }

    public void setRegEx(String regex) {
        this.regex = regex;
    }

    public void setErrorTips(String errorText) {
        this.errorText = errorText;
    }

    public void setError(String error) {
        inputContainer.setError(error);
    }

    public void setText(String text) {
        inputContainer.editText.setText(text);
    }

    public String getText() {
        return inputContainer.getText();
    }

    /** Whether the text is filled in and passes the field's rule and repeated-character check. */
    public boolean isValid() {
        String text = getText();
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (checkRegex && !TextUtils.isEmpty(regex) && !Pattern.matches(regex, text)) {
            return false;
        }
        return !(checkRepeatedChar && text.length() > 2 && StartupErrorReporter.isRepeatedChar(text));
    }
}
