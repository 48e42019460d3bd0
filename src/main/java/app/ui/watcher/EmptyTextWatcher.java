/*
 * Makes beforeTextChanged and onTextChanged empty final methods, leaving subclasses to implement
 * only afterTextChanged.
 */
package app.ui.watcher;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
