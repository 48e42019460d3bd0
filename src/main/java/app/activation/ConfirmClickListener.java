package app.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.module_basic_ui.splash.SplashActivity;

import app.router.Router;

/**
 * Click listener whose kind selects the screen action; target and data must match that kind's
 * casts. Kind 0: the activation screen's Forgot PIN opens the forgot-PIN path for the number it
 * was given. Kind 1: a tap on the splash's start-page image ends the countdown, moves on and opens
 * the image's route over the next page.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;
    public final int kind;

    public ConfirmClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AccountActiveActivity activity = (AccountActiveActivity) this.target;
                Bundle bundle = new Bundle();
                bundle.putString("initiatorMsisdn", (String) this.data);
                Router.navigate(activity, "/loginModule/forgetPin", bundle, null);
                return;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) this.target;
                OpenPageImg openPage = (OpenPageImg) this.data;
                activity.countDownTimer.cancel();
                activity.jumpToNextPage();
                if (!TextUtils.isEmpty(openPage.getExecute())) {
                    Router.navigate(activity, openPage.getExecute(), null, null);
                }
                return;
            }
        }
    }
}
