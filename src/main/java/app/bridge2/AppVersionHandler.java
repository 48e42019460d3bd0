/*
 * Answers the getAppVersion bridge call with a JSON object whose appVersion field holds
 * AppVersion.getShortVersionName(). The other interface methods hand this handler to
 * JsApiHandlerDefaults.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import logging.Logger;
import app.callback5.NativeApiContext;
import app.util3.AppVersion;

import org.json.JSONException;
import org.json.JSONObject;

@ApiPermissions(value = "getAppVersion")
public final class AppVersionHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        JSONObject result = new JSONObject();
        try {
            // A JSONException from put is logged and swallowed, so the page then receives an empty
            // object instead of a failure.
            result.put("appVersion", AppVersion.getShortVersionName());
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
        }
        // Success is reported whether or not the version made it into the result.
        callback.success(result);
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
