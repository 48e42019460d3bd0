/*
 * Handles the result of a captcha image request for an AuthPresenter's view. On success the view
 * gets the GetImageVerifyCodeResp; on failure the view only hides its captcha loading state.
 */
package app.auth;

import app.login.callback.LoginCallback;

import http.HttpCallback;

import loginview.CodeLoginView;

import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;

public final class ImageCodeCallback extends HttpCallback {

    public final AuthPresenter presenter;

    public ImageCodeCallback(AuthPresenter presenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        GetImageVerifyCodeResp resp = (GetImageVerifyCodeResp) data;
        CodeLoginView loginView = (CodeLoginView) presenter.view;
        // The view is read from the presenter when the response arrives and may be null by then,
        // so both paths skip it in that case.
        if (loginView != null) {
            loginView.onCaptchaLoaded(resp);
        }
    }

    @Override
    public final void onFailure(String desc) {
        CodeLoginView loginView = (CodeLoginView) presenter.view;
        if (loginView != null) {
            loginView.hideCaptchaLoading();
        }
    }
}
