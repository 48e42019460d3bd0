package app.bank.callback;

import android.text.Editable;
import android.widget.EditText;

import ui.textwatch.TextWatcherAdapter;

/**
 * Shows a bank account number in groups of four characters separated by spaces, as it is typed;
 * the link screen strips the spaces again before the number is sent.
 */
public final class AccountNumberWatcher2 extends TextWatcherAdapter {
    public final EditText editText;

    public AccountNumberWatcher2(EditText editText) {
        super(1);
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String digits = editable.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        String text = grouped.toString();
        // Only a changed text is written back, so the write does not loop through this watcher.
        if (!text.equals(editable.toString())) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }
}
