/*
 * Fetches an access token for a merchant app ID and hands it back to the mini app asynchronously.
 * The request runs on the I/O scheduler, and its result is observed on the Android main thread by
 * a TokenObserver, which fills the result object created here and answers through this handler's
 * callback field. handle returns before the token arrives, and the observer sends the answer
 * later.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;
import scheduler.SchedulerHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import java.util.HashMap;

@ApiPermissions("gethwssostring")
public final class HwSsoStringHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        // Stored on the instance because TokenObserver answers through this field. A second call
        // that arrives before the first response replaces it, so the earlier response would answer
        // the newer caller.
        this.callback = jsCallback;
        HashMap map = new HashMap();
        // optString gives "" for a missing key, so the request is still made, with an empty appId.
        String s = jsonObject.optString("merchantAppId");
        map.put("appId", s);

        JSONObject result = new JSONObject();

        ApiClient.createService()
                .getH5AccessToken(map)
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TokenObserver(this, result));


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

    /**
     * Shared with TokenObserver; it stays null until the first handle call.
     */
    public JsCallback callback;

}
