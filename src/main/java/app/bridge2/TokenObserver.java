/*
 * Receives the access token response for HwSsoStringHandler and answers that handler's JS
 * callback. onNext writes the token into the shared result object under "xm_string_callback_key"
 * and sends it as success. onError and a JSON failure send fail, and onSubscribe and onComplete do
 * nothing.
 */
package app.bridge2;

import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TokenObserver implements Observer {
    public TokenObserver(HwSsoStringHandler hwSsoStringHandler, JSONObject jsonObject) {
        this.handler = hwSsoStringHandler;
        this.result = jsonObject;
    }


    @Override
    public final void onComplete() {
    }


    @Override
    public final void onError(Throwable e) {
        handler.callback.fail();
    }

    @Override
    public final void onNext(Object o) {
        // Because the Observer type is raw, the element arrives as Object; it must be a
        // GetH5AccessTokenResp or the cast throws.
        GetH5AccessTokenResp response = (GetH5AccessTokenResp) o;

        // handler.callback is read when the response arrives, so it answers whichever callback the
        // handler held at that moment.
        HwSsoStringHandler hwSsoStringHandler = handler;
        JSONObject jsonObject = result;

        try {
            jsonObject.put("xm_string_callback_key", response.getAccessToken());
            hwSsoStringHandler.callback.success(jsonObject);
        } catch (JSONException e) {
            hwSsoStringHandler.callback.fail();
            e.toString();
            Logger.log();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {

    }

    public final HwSsoStringHandler handler;

    public final JSONObject result;
}
