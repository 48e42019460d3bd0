/*
 * Forwards the outcome of a version-check request to the presenter's view, which must implement
 * VersionVerifyListener. Success passes the response cast to VersionVerifyResp, and failure passes
 * null. Both also pass the forceUpdate flag given at construction.
 */
package app.version;

import http.HttpCallback;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.VersionVerifyResp;

public final class VersionVerifyCallback extends HttpCallback {

    public final VersionVerifyPresenter presenter;

    public final boolean forceUpdate;

    public VersionVerifyCallback(VersionVerifyPresenter presenter, LoginCallback loginCallback, boolean showLoading, boolean forceUpdate) {
        super(loginCallback, showLoading);
        this.presenter = presenter;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void onFailure(String msg) {
        ((VersionVerifyListener) presenter.view).onVerifyResult(forceUpdate, null);
    }

    @Override
    public final void onSuccess(Object type) {
        VersionVerifyResp resp = (VersionVerifyResp) type;
        ((VersionVerifyListener) presenter.view).onVerifyResult(forceUpdate, resp);
    }
}
