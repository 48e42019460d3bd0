/*
 * Requests storage access for the mini app through PermissionUtils, and leaves the answer to a
 * StoragePermissionCallback that holds this call's JS callback and context. The permissions asked
 * for depend on the Android version: none from API 33 (TIRAMISU) on, and read plus write external
 * storage below it.
 */
package app.bridge2;

import android.os.Build;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import com.blankj.utilcode.util.PermissionUtils;

import org.json.JSONObject;

@ApiPermissions({
        "requestStoragePermission"
})
public final class StoragePermissionHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        PermissionUtils permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, the request names no permissions; what the callback then receives is
            // up to PermissionUtils.
            permission = PermissionUtils.permission();
        } else {
            permission = PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        permission.callback(new StoragePermissionCallback(jsCallback, apiContext));
        // handle sends nothing itself; the answer comes only through the
        // StoragePermissionCallback.
        permission.request();
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject params,
                                 JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback);
    }

    @Override
    public final void handleDirect(JSONObject params, JsCallback callback) {
        CallbackUtils.succeed(this, callback, params);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }
}
