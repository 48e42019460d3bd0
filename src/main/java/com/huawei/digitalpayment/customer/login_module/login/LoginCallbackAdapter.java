package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;

/**
 * The biometric login screen's "log in with another option" pick: the chooser closes, PIN opens
 * the PIN login, and face or fingerprint becomes the screen's login way, whose observer starts that
 * verification.
 */
public final class LoginCallbackAdapter implements SelectDialog.OnSelectListener {
    public final BiometricLoginActivity activity;

    public LoginCallbackAdapter(BiometricLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(Object item) {
        LoginWay loginWay = (LoginWay) item;
        if (activity.changeLoginWayDialog != null) {
            activity.changeLoginWayDialog.dismiss();
        }
        if (loginWay == LoginWay.PIN) {
            activity.navigateToPinLogin();
        } else {
            activity.viewModel.loginWay.setValue(loginWay);
        }
    }
}
