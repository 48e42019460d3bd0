package app.listeners5;

import ui.textwatch.TextWatcherAdapter;

import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;

/**
 * Calls the activity's updateOtpButton on every text change of the field it is attached to.
 */
public final class QuickRegisterFirstTextWatcher extends TextWatcherAdapter {
    private final QuickRegisterActivity activity;

    public QuickRegisterFirstTextWatcher(QuickRegisterActivity activity) {
        super(2);
        this.activity = activity;
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int defaultValue = QuickRegisterActivity.DEFAULT_VALUE;
        this.activity.updateOtpButton();
    }
}
