/*
 * Receives the verifyTransCredential response for PinTokenHandler and relays it to the page.
 * onNext sends a pinToken field, while onError and JSON errors send a bare fail. It extends
 * DisposableObserver, so the subscription can be disposed through this object.
 */
package app.bridge2;

import app.host.JsCallback;
import logging.Logger;
import io.reactivex.rxjava3.observers.DisposableObserver;

import com.huawei.digitalpayment.customer.httplib.response.VerifyTransCredentialResp;

import org.json.JSONException;
import org.json.JSONObject;

public final class PinTokenSubscriber extends DisposableObserver {
    public final JsCallback callback;

    public PinTokenSubscriber(JsCallback jsCallback) {
        this.callback = jsCallback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.fail();
        th.getMessage();
        Logger.log();
    }

    @Override
    public final void onNext(Object response) {
        // The cast assumes the stream emits VerifyTransCredentialResp. Any other type throws here.
        VerifyTransCredentialResp verifyTransCredentialResp = (VerifyTransCredentialResp) response;
        JsCallback jsCallback = this.callback;
        String token = verifyTransCredentialResp.getToken();
        JSONObject result = new JSONObject();
        try {
            result.put("pinToken", token);
            // Success is sent before the result is logged. A null token leaves pinToken out,
            // because putting null removes the key.
            jsCallback.success(result);
            result.toString();
            Logger.log();
        } catch (JSONException e) {
            jsCallback.fail();
            e.getMessage();
            Logger.log();
        }
    }
}
