package app.dispatch;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;

import app.plugins.PluginRegistry;
import app.router.Router;
import app.settings.BusinessTokenHolder;

/**
 * The biometric login's reply (kind 1), handled as the other login screens handle theirs: with no
 * forward the user is logged in; with one, the token is kept and the forward route opens in place
 * of this screen.
 */
public final class DispatchObserver implements Observer<LoginResp> {
    public final int kind;
    public final BiometricLoginActivity activity;

    public DispatchObserver(BiometricLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(LoginResp resp) {
        if (resp == null) {
            return;
        }
        if (TextUtils.isEmpty(resp.getForward())) {
            PluginRegistry.instance.notifyUserLogin(activity, new Gson().toJson(resp), false);
        } else {
            BusinessTokenHolder.instance.setToken(resp.getToken());
            Router.navigate(activity, resp.getForward(), null, null);
            activity.finish();
        }
    }
}
