/*
 * Routes a login response to the LoginPresenter's view, cast to LoginView. Success passes the
 * LoginResp; failure reports the error text wrapped in a BaseResp through onLoginFailed.
 */
package app.auth;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import http.HttpCallback;

import loginview.LoginView;

public final class LoginResultCallback extends HttpCallback {

    public final LoginPresenter presenter;

    public LoginResultCallback(LoginPresenter presenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        LoginResp resp = (LoginResp) data;
        LoginView loginView = (LoginView) presenter.view;
        loginView.onLoginSuccess(resp);
    }

    @Override
    public final void onFailure(String desc) {
        // Failure supplies only a description, so the BaseResp gets null as its first argument and
        // desc as its second.
        BaseResp result = new BaseResp(null, desc);
        LoginView loginView = (LoginView) presenter.view;
        loginView.onLoginFailed(result);
    }
}
