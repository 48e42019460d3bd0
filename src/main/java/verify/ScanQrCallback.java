/*
 * Delivers a scan-QR HTTP result to the handler's view, which must also be a ScanVerifyView or the
 * cast throws. A success passes the ScanQrResp to onScanResult, and a failure passes its message
 * to onScanFailed.
 */
package verify;

import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;

import http.HttpCallback;

import app.login.callback.LoginCallback;

import verifyview.ScanVerifyView;

public final class ScanQrCallback extends HttpCallback {
    public final RequestHandler handler;

    public ScanQrCallback(RequestHandler handler, LoginCallback callback) {
        super(callback, true);
        this.handler = handler;
    }

    @Override
    public final void onFailure(String str) {
        ((ScanVerifyView) (LoginCallback) handler.view).onScanFailed(str);
    }

    @Override
    public final void onSuccess(Object o) {
        ScanQrResp resp = (ScanQrResp) o;
        ((ScanVerifyView) (LoginCallback) handler.view).onScanResult(resp);
    }
}
