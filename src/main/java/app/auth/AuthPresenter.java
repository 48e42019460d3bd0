/*
 * Sends the two requests of the code-login screen and passes their results to the view, cast to
 * CodeLoginView. fetchVerifyConfig posts the stored terms version and the current sign-key and
 * pin-key versions, then hands the ConfigVerifyResp to the view. login posts the phone number,
 * one-time code, device OS and model, terms version and stored push token. Both use the inherited
 * request method with an anonymous HttpCallback built on the same view, cast to LoginCallback.
 */
package app.auth;

import app.api.ApiClient;
import app.device.SecurityHelper;
import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.util3.PreferenceStore;

import http.HttpCallback;

import loginview.CodeLoginView;

import android.os.Build;

import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import java.util.HashMap;

public final class AuthPresenter extends Presenter {

    public AuthPresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }

    public void fetchVerifyConfig() {
        HashMap<String, String> map = new HashMap<>();
        map.put(
                "termsVersion",
                PreferenceStore.getInstance("").getString2("TERMS_VERSION"));
        // signKeyBean and pinKeyBean are read from static SecurityHelper fields at call time, so
        // they must already be set or this line throws NullPointerException.
        map.put("signKeyVersion", SecurityHelper.signKeyBean.getSignKeyVersion());
        map.put("pinKeyVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        request(
                ApiClient.createService().configVerify(map),
                new HttpCallback((LoginCallback) view, true) {
                    // When config verification fails, this presenter makes no call on the view.
                    @Override
                    public final void onFailure(String desc) {}

                    @Override
                    public final void onSuccess(Object data) {
                        ConfigVerifyResp resp = (ConfigVerifyResp) data;
                        ((CodeLoginView) AuthPresenter.this.view).onConfigVerified(resp);
                    }
                });
    }

    public void login(String code, String phoneNumber, String termsVersion) {
        // hashMapOf seeds the map with the phone number and code. The raw HashMap type lets the
        // later String puts compile without generic checks.
        HashMap map =
                kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("initiatorMsisdn", phoneNumber), kotlin.TuplesKt.to("otp", code));
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceType", Build.MODEL);
        map.put("tcVersion", termsVersion);
        String token =
                PreferenceStore.getInstance("").getString2("FIREBASE_TOKEN");
        map.put("deviceToken", token);
        request(
                ApiClient.createService().login(map),
                new HttpCallback((LoginCallback) view, true) {
                    // A failed login reaches the view through onLoginSuccess with a null response,
                    // not through a separate failure method.
                    @Override
                    public final void onFailure(String desc) {
                        ((CodeLoginView) AuthPresenter.this.view).onLoginSuccess(null);
                    }

                    @Override
                    public final void onSuccess(Object data) {
                        LoginResp resp = (LoginResp) data;
                        ((CodeLoginView) AuthPresenter.this.view).onLoginSuccess(resp);
                    }
                });
    }
}
