/*
 * Interface for one JS API: handle does the work with a callback, an ApiContext and JSON
 * parameters, and it may throw. The default methods delegate to JsApiHandlerDefaults for calls
 * without a context, calls with a NativeApiContext, and the API names. CallbackUtils uses the
 * first of those names as the errMsg prefix.
 */
package app.host;

import app.callback5.NativeApiContext;
import jsapi.JsApiHandlerDefaults;

import org.json.JSONObject;

public interface JsApiHandler {
    void handle(JsCallback callback, ApiContext context, JSONObject params) throws Exception;

    default void handleDirect(JSONObject params, JsCallback callback) {
        JsApiHandlerDefaults.invokeWithoutContext(this, callback, params);
    }

    default void handleWith(NativeApiContext nativeContext, JSONObject params, JsCallback callback) {
        JsApiHandlerDefaults.invoke(this, nativeContext, params, callback);
    }

    default String[] getApiNames() {
        return JsApiHandlerDefaults.getApiNames(this);
    }
}
