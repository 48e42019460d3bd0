/*
 * Forwards an analytics event from the bridge to AnalyticsLogger and replies with an empty JSON
 * object. The optional params object is converted by Gson into a string-to-string map before
 * logging.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsLogger;
import app.callback5.NativeApiContext;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import logging.Logger;

@ApiPermissions("logEvent")
public final class LogEventHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject parameters) throws Exception {
        String optString = parameters.optString("eventName");
        JSONObject optJSONObject = parameters.optJSONObject("params");
        Objects.toString(optJSONObject);
        Logger.log();
        // A missing or non-object params passes null. Gson reads number and boolean values as
        // strings. A nested object or array value makes it throw, which leaves handle before
        // callback.success.
        AnalyticsLogger.logEventWithMap(optString, optJSONObject != null ? (Map) new Gson().fromJson(optJSONObject.toString(), new StringMapTypeToken().getType()) : null);
        callback.success(new JSONObject());
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject parameters, JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, parameters, callback);
    }

    @Override
    public final void handleDirect(JSONObject parameters, JsCallback callback) {
        CallbackUtils.succeed(this, callback, parameters);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }

    /**
     * Subclassing TypeToken keeps the generic Map<String, String> type at run time, so Gson knows
     * the key and value types to produce.
     */
    static class StringMapTypeToken extends TypeToken<Map<String, String>> {
        public StringMapTypeToken() {
        }
    }
}
