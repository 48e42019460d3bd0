/*
 * Adapts a contact lookup result to the JavaScript callback. onSuccess parses the delivered string
 * as JSON and passes it on, and onError reports a bare failure. ContactsHandler creates one of
 * these for each getContacts call, wrapping that call's JsCallback.
 */
package app.bridge2;

import app.host.JsCallback;
import logging.Logger;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactsCallback implements RequestCallback {
    public final JsCallback callback;

    public ContactsCallback(JsCallback jsCallback) {
        this.callback = jsCallback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        baseException.getResponseDesc();
        Logger.log();
        // The response description is read only for logging. The page gets fail with no detail.
        this.callback.fail();
    }

    @Override
    public final void onLoading(Object data) {
        String text = (String) data;
    }

    @Override
    public final void onSuccess(Object data) {
        JSONObject result;
        // The data is cast to String, so a result of any other type throws ClassCastException out
        // of onSuccess.
        String json = (String) data;
        Logger.log();
        try {
            result = new JSONObject(json);
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
            result = null;
        }
        this.callback.success(result);
    }
}
