/*
 * Shares an image supplied as a base64 string. When base64Str is present, a ShareImageTask holding
 * the string, a new ImageCallback and the application context runs on a new thread. handle returns
 * as soon as that thread starts.
 */
package app.bridge2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import logging.Logger;
import app.callback5.NativeApiContext;
import share.ShareImageTask;

import org.json.JSONObject;

@ApiPermissions(value = "shareImage")
public final class ShareImageHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        String base64 = payload.optString("base64Str");
        // optString gives an empty string for an absent field, and that skips all work.
        if (!TextUtils.isEmpty(base64)) {
            Application application = com.blankj.utilcode.util.Utils.getApp();
            ImageCallback imageCallback = new ImageCallback();
            if (base64 == null || base64.isEmpty()) {
                Logger.log();
            } else {
                // A new Thread is created for each call. Nothing joins or tracks it after start.
                new Thread(new ShareImageTask(base64, imageCallback, application)).start();
            }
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
