/*
 * Routes a login response to a SecondaryLoginPresenter's view, cast to SecondaryLoginView. Success
 * passes the LoginResp to onLoginSuccess. Failure wraps the description in a BaseResp and passes
 * it to onLoginFailed, the same way LoginResultCallback does.
 */
package app.auth;

import app.login.callback.LoginCallback;

import http.HttpCallback;

import loginview.SecondaryLoginView;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

public final class SecondaryLoginCallback extends HttpCallback {

    public final SecondaryLoginPresenter presenter;

    public SecondaryLoginCallback(
            SecondaryLoginPresenter presenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        LoginResp resp = (LoginResp) data;
        SecondaryLoginView secondaryLoginView = (SecondaryLoginView) presenter.view;
        secondaryLoginView.onLoginSuccess(resp);
    }

    @Override
    public final void onFailure(String desc) {
        // Only the description is known on failure, so the first BaseResp argument is null.
        BaseResp result = new BaseResp(null, desc);
        SecondaryLoginView secondaryLoginView = (SecondaryLoginView) presenter.view;
        secondaryLoginView.onLoginFailed(result);
    }
}
