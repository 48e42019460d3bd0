/*
 * Input-finish listener for the login code field that keeps the CodeOfLoginActivity it was created
 * with.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;

public final class LoginCodeInputListener implements LoginCodeEditText.InputFinishListener {
    public final CodeOfLoginActivity activity;

    public LoginCodeInputListener(CodeOfLoginActivity activity) {
        this.activity = activity;
    }
}
