/*
 * Handles the showAppLoadDialog bridge call by showing a loading dialog over the host activity and
 * replying with an empty JSON object. The handleWith, handleDirect and getApiNames methods each
 * pass this handler to JsApiHandlerDefaults instead of holding their own logic.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import logging.Logger;
import app.callback5.NativeApiContext;

import com.huawei.common.widget.dialog.DialogManager;

import java.util.Objects;

import org.json.JSONObject;

@ApiPermissions(value = "showAppLoadDialog")
public final class AppLoadDialogHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        // The host activity is cast to FragmentActivity, so a host of another type throws
        // ClassCastException here and no dialog is shown.
        FragmentActivity fragmentActivity = (FragmentActivity) nativeCallbackContext.getContainer().getHostActivity();
        Objects.toString(fragmentActivity);
        Logger.log();
        DialogManager.showLoading(fragmentActivity);
        // Success is sent as soon as showLoading returns. It does not wait for the user or for the
        // dialog to close.
        callback.success(new JSONObject());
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
