/*
 * Clears the name field's error whenever that field's text changes and asks the activity to
 * recompute its confirm button.
 */
package app.register;

import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;

import ui.textwatch.TextWatcherAdapter;

public final class SecondFieldErrorClearingWatcher extends TextWatcherAdapter {
    public final InformationOfRegisterActivity activity;

    public SecondFieldErrorClearingWatcher(InformationOfRegisterActivity informationOfRegisterActivity) {
        super(2);
        this.activity = informationOfRegisterActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.binding.tipName.setError((CharSequence) null);
        // Passes false, where the ID number field's watcher passes true for the same update.
        InformationOfRegisterActivity.updateConfirmButton(this.activity, false);
    }
}
