package app.activation;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;

import ui.textwatch.TextWatcherAdapter;

/**
 * The activation screen's three PIN fields: confirm is enabled once the PIN from the SMS is typed
 * and the new PIN and its repeat each have six digits.
 */
public final class PinInputTextWatcher extends TextWatcherAdapter {
    public final AccountActiveActivity activity;

    public PinInputTextWatcher(AccountActiveActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The binding holds the confirmed new PIN first, then the PIN from the SMS, then the new PIN.
        boolean filled = !TextUtils.isEmpty(activity.binding.secondPinInput.getText().trim())
                && activity.binding.thirdPinInput.getText().trim().length() >= 6
                && activity.binding.firstPinInput.getText().trim().length() >= 6;
        activity.binding.confirmButton.setEnabled(filled);
    }
}
