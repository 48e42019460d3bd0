/*
 * Opens the forget-PIN screen through ARouter and passes the most recently logged-in phone number
 * as initiatorMsisdn.
 */
package app.login;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util3.PreferenceStore;

import android.view.View;

public final class ForgetPinClickListener implements View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        String msisdn = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        ARouter.getInstance();
        ARouter.getInstance().build("/loginModule/forgetPin").withString("initiatorMsisdn", msisdn).navigation();
    }
}
