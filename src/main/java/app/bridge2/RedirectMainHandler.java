/*
 * Takes the user from the mini apps back to the app's main screen. It asks MiniAppManager to stop
 * every running mini app, routes the host activity to "/mainModule/main", and reports success with
 * an empty object.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.callback5.NativeApiContext;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.host.MiniAppManager;
import app.router.Router;

import org.json.JSONObject;

@ApiPermissions("redirectMain")
public final class RedirectMainHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        // Runs before the navigation, so the main route is requested after the stop call has
        // returned. The two false flags are passed through as they stand.
        MiniAppManager.INSTANCE.stopAllApps(false, false, apiContext.getContainer().getHostActivity());
        Router.navigate(apiContext.getContainer().getHostActivity(), "/mainModule/main", null, null);
        JSONObject result = new JSONObject();
        // Success is sent only after both calls return; an exception from either one skips it and
        // propagates out of handle.
        jsCallback.success(result);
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
