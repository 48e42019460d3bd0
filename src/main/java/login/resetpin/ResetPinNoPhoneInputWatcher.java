/*
 * Enables the confirm button of ResetPinNoPhneActivity only while the watched input is non-empty,
 * re-checking on every text change.
 */
package login.resetpin;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;

import ui.textwatch.TextWatcherAdapter;

public final class ResetPinNoPhoneInputWatcher extends TextWatcherAdapter {

    public final ResetPinNoPhneActivity activity;

    public ResetPinNoPhoneInputWatcher(ResetPinNoPhneActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty field, for example after the last character is deleted, disables the button and
        // returns early; any length of 1 or more enables it.
        if (charSequence.length() == 0) {
            activity.binding.btnConfirm.setEnabled(false);
            return;
        }
        activity.binding.btnConfirm.setEnabled(true);
    }
}
