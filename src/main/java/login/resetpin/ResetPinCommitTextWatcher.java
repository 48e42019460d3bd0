/*
 * Text watcher for ResetPinCommitActivity that runs after each edit to the watched input.
 */
package login.resetpin;

import android.text.Editable;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;

import ui.textwatch.TextWatcherAdapter;

/**
 * 输入监听
 *
 */
public final class ResetPinCommitTextWatcher extends TextWatcherAdapter {

    public final ResetPinCommitActivity activity;


    public ResetPinCommitTextWatcher(ResetPinCommitActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Clears any error shown on the confirm-PIN field first, so a stale mismatch message
        // disappears while the user types, then asks the activity to recompute whether the next
        // button is enabled.
        activity.binding.etConfirmNewPin.setError(null);
        activity.updateNextButtonState();
    }

}
