/*
 * Logs the user out of the app when the mini app asks to be redirected to login, by calling
 * AppState.INSTANCE.logout(). The parameters are not read, and neither success nor fail is sent
 * back.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.callback5.NativeApiContext;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.settings.AppState;

import org.json.JSONObject;

@ApiPermissions({
        "redirectLogin"
})
public final class RedirectLoginHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        AppState.INSTANCE.logout();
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
