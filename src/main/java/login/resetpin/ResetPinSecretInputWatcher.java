/*
 * Calls ResetPinSecretActivity.updateButtonState on every text change of the watched input, so the
 * enabling rule stays in the activity.
 */
package login.resetpin;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;

import ui.textwatch.TextWatcherAdapter;

public final class ResetPinSecretInputWatcher extends TextWatcherAdapter {

    public final ResetPinSecretActivity activity;

    public ResetPinSecretInputWatcher(ResetPinSecretActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateButtonState();
    }
}
