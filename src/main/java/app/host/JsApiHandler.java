package app.host;

import app.callback5.NativeApiContext;

import org.json.JSONObject;

/**
 * A JS API implementation; getApiNames()[0] is the name used in errMsg strings.
 */
public interface JsApiHandler {
    void handle(JsCallback callback, ApiContext context, JSONObject params) throws Exception;

    void handleDirect(JSONObject params, JsCallback callback);

    void handleWith(NativeApiContext nativeContext, JSONObject params, JsCallback callback);

    String[] getApiNames();
}
