/*
 * Enables the confirm button only while the watched field holds text.
 */
package app.register;

import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;

import ui.textwatch.TextWatcherAdapter;

public final class RegisterEnableWatcher extends TextWatcherAdapter {
    public final CodeOfRegisterActivity activity;

    public RegisterEnableWatcher(CodeOfRegisterActivity codeOfRegisterActivity) {
        super(2);
        this.activity = codeOfRegisterActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty field, length 0, disables the button, and any single character enables it.
        this.activity.binding.btnConfirm.setEnabled(charSequence.length() != 0);
    }
}
