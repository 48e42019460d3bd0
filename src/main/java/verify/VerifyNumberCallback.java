/*
 * Delivers a verify-number HTTP result to the handler's view by casting it to ScanVerifyView and
 * calling onVerifyNumberResult.
 */
package verify;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import http.HttpCallback;

import app.login.callback.LoginCallback;

import verifyview.ScanVerifyView;

public final class VerifyNumberCallback extends HttpCallback {
    public final RequestHandler handler;

    public VerifyNumberCallback(RequestHandler handler, LoginCallback callback) {
        super(callback, false);
        this.handler = handler;
    }

    /**
     * The failure message is dropped and null is sent instead, so the view must treat a null
     * response as a failure.
     */
    @Override
    public final void onFailure(String str) {
        ((ScanVerifyView) (LoginCallback) handler.view).onVerifyNumberResult(null);
    }

    @Override
    public final void onSuccess(Object o) {
        VerifyNumberResp resp = (VerifyNumberResp) o;
        ((ScanVerifyView) (LoginCallback) handler.view).onVerifyNumberResult(resp);
    }
}
