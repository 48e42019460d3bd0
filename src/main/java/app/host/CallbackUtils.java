/*
 * Helpers that let JS API handlers answer a JsCallback. The errMsg string starts with the
 * handler's first API name, followed by ": ok" or ": fail". The fail helpers and succeed build
 * that text and deliver it; if putting a field throws JSONException they fall back to failing with
 * an empty object. invokeHandler runs a handler and turns any exception into an empty failure.
 * getPermissions reads a handler's ApiPermissions annotation.
 */
package app.host;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackUtils {

    /**
     * Example: for a handler whose first API name is "getLocation" and the message "timeout", the
     * callback fails with errMsg "getLocation: fail, timeout". An empty or null message gives just
     * "getLocation: fail".
     */
    public static void failWithMessage(JsApiHandler handler, JsCallback callback, String message) {
        JSONObject object = new JSONObject();
        StringBuilder builder = buildFailMessage(handler, message);
        try {
            object.put("errMsg", builder.toString());
            callback.fail(object);
        } catch (JSONException e) {
            callback.fail(new JSONObject());
        }
    }

    /**
     * Same as failWithMessage, plus an errno field carrying the code, for example errno 1001 next
     * to the errMsg text.
     */
    public static void failWithCode(JsApiHandler handler, JsCallback callback, String message, int code) {
        JSONObject object = new JSONObject();
        StringBuilder builder = buildFailMessage(handler, message);
        try {
            object.put("errMsg", builder.toString());
            object.put("errno", code);
            callback.fail(object);
        } catch (JSONException e) {
            callback.fail(new JSONObject());
        }
    }

    /**
     * Writes errMsg into the caller's own result object, so that object is changed. With no API
     * names the text is just ": ok".
     */
    public static void succeed(JsApiHandler handler, JsCallback callback, JSONObject result) {
        // "<first api name>: ok"
        StringBuilder builder = new StringBuilder(handler.getApiNames().length > 0 ? handler.getApiNames()[0] : "").append(": ok");
        try {
            result.put("errMsg", builder.toString());
            callback.success(result);
        } catch (JSONException e) {
            callback.fail(new JSONObject());
        }
    }

    /**
     * Any exception from handle, checked or unchecked, is logged with its message and reported as
     * a failure with an empty object, so a throwing handler still answers its callback.
     */
    public static void invokeHandler(JsApiHandler handler, ApiContext ctx, JSONObject params, JsCallback callback) {
        try {
            handler.handle(callback, ctx, params);
        } catch (Exception e) {
            Log.i("Garsarex_", String.valueOf(e.getMessage()));
            callback.fail(new JSONObject());
        }
    }

    /**
     * Delegates to handleDirect with an empty parameter object and no ApiContext.
     */
    public static void invokeWithEmpty(JsApiHandler handler, JsCallback callback) {
        handler.handleDirect(new JSONObject(), callback);
    }

    public static String[] getPermissions(JsApiHandler handler) {
        ApiPermissions ann = handler.getClass().getAnnotation(ApiPermissions.class);
        return ann != null ? ann.value() : EmptyStrings.EMPTY;
    }

    /** Builds "<first api name>: fail" with the message appended when it is not empty. */
    @NonNull
    public static StringBuilder buildFailMessage(JsApiHandler handler, String message) {
        String apiName = handler.getApiNames().length > 0 ? handler.getApiNames()[0] : "";
        StringBuilder sb = new StringBuilder(apiName).append(": fail");
        if (!TextUtils.isEmpty(message)) {
            sb.append(", ").append(message);
        }
        return sb;
    }
}
