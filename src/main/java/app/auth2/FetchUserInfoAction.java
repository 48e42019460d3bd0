/*
 * A deferred step, run as a Kotlin Function0, that looks up the current mini app's info by its id.
 * It then hands the JS callback, bridge context, session and arguments on to an
 * AuthCodeClientIdCallback, which receives the lookup result.
 */
package app.auth2;

import app.device2.BridgeLoader;

import app.host.ApiContext;
import app.host.JsCallback;

import app.disk.MiniApp;

import org.json.JSONArray;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FetchUserInfoAction implements Function0<Object> {
    public final MiniApp session;
    public final ApiContext bridge;
    public final JSONArray args;
    public final JsCallback callback;

    public FetchUserInfoAction(JsCallback callback, ApiContext bridge, MiniApp miniApp, JSONArray args) {
        this.session = miniApp;
        this.callback = callback;
        this.bridge = bridge;
        this.args = args;
    }

    /**
     * Returns Unit.INSTANCE because a Function0 must yield a value; what happens with the
     * looked-up info is left to AuthCodeClientIdCallback.
     */
    @Override
    public final Object invoke() {
        BridgeLoader bridgeLoader = BridgeLoader.INSTANCE;
        MiniApp miniApp = this.session;
        String id = miniApp.appInfo.getId();
        ApiContext apiContext = this.bridge;
        JSONArray args = this.args;
        JsCallback callback = this.callback;
        bridgeLoader.queryAppInfo(id, new AuthCodeClientIdCallback(callback, apiContext, miniApp, args));
        return Unit.INSTANCE;
    }
}
