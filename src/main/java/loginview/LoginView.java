package loginview;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

/**
 * A login screen: told of the gateway's login reply, or of a login that failed.
 */
public interface LoginView extends LoginCallback {
    void onLoginSuccess(LoginResp loginResp);

    /** The failure has already reached the screen through onResponse/onFailure; a screen may add to it. */
    default void onLoginFailed(BaseResp baseResp) {
    }
}
