/*
 * Shows a native toast for showToastSuperApp using the payload's message, then replies with an
 * empty object. An empty or missing message shows nothing and sends no reply.
 */
package app.bridge2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import logging.Logger;
import app.callback5.NativeApiContext;
import toast.ToastUtils2;

import org.json.JSONObject;

@ApiPermissions(value = "showToastSuperApp")
public final class ToastHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        String message = payload.optString("message");
        Logger.log();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(1, message);
            // Success follows the show request directly and does not wait for the toast to
            // disappear.
            callback.success(new JSONObject());
        }
    }

    @Override
    public void handleWith(NativeApiContext page, JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invoke(this, page, payload, callback);
    }

    @Override
    public void handleDirect(JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invokeWithoutContext(this, callback, payload);
    }

    @Override
    public String[] getApiNames() {
        return JsApiHandlerDefaults.getApiNames(this);
    }
}
