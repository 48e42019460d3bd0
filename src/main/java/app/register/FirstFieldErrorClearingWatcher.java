/*
 * Clears the ID number field's error whenever that field's text changes and asks the activity to
 * recompute its confirm button.
 */
package app.register;

import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;

import ui.textwatch.TextWatcherAdapter;

public final class FirstFieldErrorClearingWatcher extends TextWatcherAdapter {
    public final InformationOfRegisterActivity activity;

    public FirstFieldErrorClearingWatcher(InformationOfRegisterActivity informationOfRegisterActivity) {
        super(2);
        this.activity = informationOfRegisterActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.binding.tipIdNumber.setError((CharSequence) null);
        // Passes true, where the name field's watcher passes false for the same update.
        InformationOfRegisterActivity.updateConfirmButton(this.activity, true);
    }
}
