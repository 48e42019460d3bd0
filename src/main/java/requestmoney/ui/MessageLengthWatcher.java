/*
 * After each edit of the note field, shows the current length against a limit of 50 in the
 * tv_length view. That view is looked up from the note field's root view.
 */
package requestmoney.ui;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import ui.textwatch.TextWatcherAdapter;

import com.huawei.requestmoney.R;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

public final class MessageLengthWatcher extends TextWatcherAdapter {
    public final CreateRequestMoneyFragment fragment;

    public MessageLengthWatcher(CreateRequestMoneyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @SuppressLint(value={"DefaultLocale"})
    public final void afterTextChanged(Editable editable) {
        CreateRequestMoneyFragment fragment = this.fragment;
        View rootView = fragment.binding.noteEdit.getRootView();
        // If the root view or the counter view is missing, the update is skipped without error.
        if (rootView == null) {
            return;
        }

        TextView lengthView = (TextView) rootView.findViewById(R.id.tv_length);
        if (lengthView == null) {
            return;
        }

        // For example, 12 characters shows "12/50". This only reports the length; it does not stop
        // input past 50.
        lengthView.setText(editable.length() + "/50");
    }
}
