/*
 * Keeps the login button enabled only while the phone field holds a valid phone number, rechecking
 * the field on every text change.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.digitalpayment.customer.login_module.databinding.ActivityLoginBinding;

import ui.textwatch.TextWatcherAdapter;
import app.util3.InputValidator;

public final class LoginPhoneTextWatcher extends TextWatcherAdapter {
    public final LoginFirstActivity activity;

    public LoginPhoneTextWatcher(LoginFirstActivity loginFirstActivity) {
        super(2);
        this.activity = loginFirstActivity;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        ActivityLoginBinding binding = this.activity.binding;
        // The whole field is read from the binding rather than the changed segment. Typed, pasted
        // and deleted text are all judged the same way.
        boolean isValidPhoneNumber = InputValidator.isValidPhoneNumber(binding.phoneInput.getText());
        binding.loginButton.setEnabled(isValidPhoneNumber);
    }
}
