/*
 * Click handler on the PIN login screen that opens the forget-PIN route and passes along the
 * activity's initiator MSISDN.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

public final class ForgetPinClickListener implements View.OnClickListener {
    public final PinOfLoginActivity activity;

    public ForgetPinClickListener(PinOfLoginActivity pinOfLoginActivity) {
        this.activity = pinOfLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PinOfLoginActivity pinOfLoginActivity = this.activity;
        int i = PinOfLoginActivity.INITIAL_STATE;
        Bundle bundle = new Bundle();
        // The MSISDN is read from the activity when the click happens, not when the listener is
        // built. A null value is stored as null.
        bundle.putString("initiatorMsisdn", pinOfLoginActivity.initiatorMsisdn);
        // The login activity is passed as the navigation context.
        Router.navigate(pinOfLoginActivity, "/loginModule/forgetPin", bundle, null);
    }
}
