/*
 * Watches a PIN field and reacts only after its text changes. When the text is exactly one
 * character long, it joins the trimmed text of the dialog's six password views and dismisses the
 * dialog.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.kbz.ui.common.PinPasswordDialogFragment;

public final class PinTextWatcher implements TextWatcher {
    public final PinPasswordDialogFragment dialog;

    public PinTextWatcher(PinPasswordDialogFragment dialog) {
        this.dialog = dialog;
    }

    @java.lang.Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @java.lang.Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @java.lang.Override
    public final void afterTextChanged(Editable editable) {
        // Only a change that leaves exactly one character goes on, for example typing one digit
        // into an empty field.
        if (editable.toString().length() == 1) {
            StringBuilder sb = new StringBuilder();
            // Indexes 0 to 5 are read, so passwordTextViews must hold at least six views.
            for (int i = 0; i < 6; i++) {
                sb.append(dialog.passwordTextViews[i].getText().toString().trim());
            }
            dialog.dismiss();
            throw null;
        }
    }
}
