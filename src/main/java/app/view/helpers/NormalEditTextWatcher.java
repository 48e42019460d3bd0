/*
 * Validates a NormalEditText while the user types. onTextChanged clears the error for empty text,
 * shows errorText when regex checking is on and the text fails the regex, and clears it otherwise.
 * afterTextChanged runs next and can set the error again when repeated-character checking finds a
 * repeat.
 */
package app.view.helpers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;

import java.util.regex.Pattern;

import garsarex.startup.StartupErrorReporter;

public final class NormalEditTextWatcher implements TextWatcher {

    /**
     * Parent editText.
     */
    public final NormalEditText editText;

    /**
     * Constructor.
     *
     * @param editText parent editText
     */
    public NormalEditTextWatcher(NormalEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text is never flagged, whatever the checks are.
        if (charSequence.length() == 0) {
            editText.setError("");
            return;
        }

        String text = charSequence.toString();
        // check regex
        if (editText.checkRegex && !TextUtils.isEmpty(editText.regex) && !Pattern.matches(editText.regex, text)) {
            editText.setError(editText.errorText);
            return;
        }

        editText.setError("");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // check repeated char
        if (!TextUtils.isEmpty(editable.toString())) {
            if (editText.checkRepeatedChar) {
                // Only texts of three or more characters are checked for repeats.
                if (editable.toString().length() > 2) {
                    // This only ever sets the error and never clears it; the next onTextChanged
                    // clears it.
                    if (StartupErrorReporter.isRepeatedChar(editable.toString())) {
                        editText.setError(editText.errorText);
                    }
                }
            }
        }
    }
}
