/*
 * Reports a request's result to the presenter's view as ResultView: a failure message goes to
 * showError, and any success calls onSuccess without passing on the response's contents.
 */
package app.register;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import http.HttpCallback;

import app.login.callback.LoginCallback;

public final class SimpleRespCallback extends HttpCallback {
    public final SimplePresenter presenter;

    public SimpleRespCallback(SimplePresenter simplePresenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        this.presenter = simplePresenter;
    }

    @Override
    public final void onFailure(String message) {
        ((ResultView) this.presenter.view).showError(message);
    }

    @Override
    public final void onSuccess(Object result) {
        BaseResp baseResp = (BaseResp) result;
        ((ResultView) this.presenter.view).onSuccess();
    }
}
