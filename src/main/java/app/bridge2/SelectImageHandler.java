/*
 * Entry point for the SelectImage JS call. When a host activity is present it posts a
 * SelectImageRunnable to the UI thread to show the picker; otherwise it replies with an error.
 * Unlike the other handlers here, it extends BaseJsApi and implements handle2.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsCallback;
import logging.Logger;

import com.huawei.common.exception.BaseException;

import org.json.JSONObject;

@ApiPermissions(value = "SelectImage")
public final class SelectImageHandler extends BaseJsApi {

    @Override
    public final void handle2(@NonNull JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) {
        FragmentActivity activity = (FragmentActivity) context.getContainer().getHostActivity();
        if (activity == null) {
            Logger.log();
            sendError(new BaseException(""), callback);
        } else {
            // Showing the dialog needs the UI thread, and runOnUiThread runs the runnable at once
            // if the call is already on it.
            activity.runOnUiThread(new SelectImageRunnable(this, activity, callback, params));
        }
    }
}
