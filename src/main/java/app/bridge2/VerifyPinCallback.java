/*
 * Relays a PIN check's outcome to the page. Success passes the data, cast to a JSONObject,
 * straight to the JS callback. Any error becomes a plain fail, with no detail sent to the page.
 */
package app.bridge2;

import com.huawei.common.exception.BaseException;

import org.json.JSONObject;

import app.host.JsCallback;
import logging.Logger;
import app.net.RequestCallback;

public final class VerifyPinCallback implements RequestCallback {
    public final JsCallback callback;

    public VerifyPinCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object data) {
        // The cast requires data to be a JSONObject or null.
        callback.success((JSONObject) data);
    }

    @Override
    public final void onError(BaseException e) {
        callback.fail();
        // fail is sent first; the null check only guards the logging that follows.
        if (null != e) {
            e.getMessage();
            Logger.log();
        }
    }
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object result) {
    }
}
