/*
 * Answers the checkmethod bridge call with a fixed reply, and routes handleWith, handleDirect and
 * getApiNames through CallbackUtils.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.callback5.NativeApiContext;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;

import org.json.JSONArray;
import org.json.JSONObject;

@ApiPermissions("checkmethod")
public final class CheckMethodHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject parameters) throws Exception {
        // The reply ignores parameters and is the same every time. The array [1] is stored as its
        // string form, so callers get {"xm_string_callback_key":"[1]"}, whose value is a string
        // rather than a JSON array.
        JSONObject jSONObject = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(1);
        jSONObject.put("xm_string_callback_key", jSONArray.toString());
        callback.success(jSONObject);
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
}
