/*
 * Starts a mandate flow for startMandate. When businessType equals Mandate, it routes the host
 * activity to the payload's path with needCallbackNative set, using request code 1001. The
 * JsCallback is not answered here: it is wrapped in a ResultCallback and stored in the shared
 * JsonCache for a later step to use. Any other businessType leads to no navigation and no reply.
 */
package app.bridge2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import crypto.aes.ResultCallback;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import app.jsoncache.JsonCache;
import app.callback5.NativeApiContext;
import app.router.Router;

import org.json.JSONObject;

@ApiPermissions(value = "startMandate")
public final class MandateHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        String path = payload.optString("path");
        // TextUtils.equals compares exactly. A different case, or an absent field, skips the whole
        // branch.
        if (TextUtils.equals(payload.optString("businessType"), "Mandate")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("needCallbackNative", true);
            Router.navigateInternal(nativeCallbackContext.getContainer().getHostActivity(), path, bundle, null, 1001, -1);
            // This assignment replaces any callback the shared cache held from an earlier call.
            JsonCache.INSTANCE.cache = new ResultCallback(callback, 3);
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
