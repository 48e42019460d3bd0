package jsapi;

import app.callback5.NativeApiContext;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;

import org.json.JSONObject;

/**
 * What a JS API handler does when it does not override a member of {@link JsApiHandler}: a call
 * with a context runs handle, a call without one succeeds with its own parameters, and the API
 * names are those of the handler's @ApiPermissions.
 */
public final class JsApiHandlerDefaults {
    private JsApiHandlerDefaults() {
    }

    public static void invoke(JsApiHandler handler, NativeApiContext context, JSONObject params, JsCallback callback) {
        CallbackUtils.invokeHandler(handler, context, params, callback);
    }

    public static void invokeWithoutContext(JsApiHandler handler, JsCallback callback, JSONObject params) {
        CallbackUtils.succeed(handler, callback, params);
    }

    public static String[] getApiNames(JsApiHandler handler) {
        return CallbackUtils.getPermissions(handler);
    }
}
