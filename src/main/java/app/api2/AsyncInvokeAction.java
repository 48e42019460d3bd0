/*
 * Deferred action that asks BridgeLoader to query app info for the stored name when it is invoked.
 * The answer goes to a NavigateQueryCallback built from the JS callback, API context and request
 * parameters. The action keeps no state beyond its constructor arguments, so each invocation
 * starts a fresh query.
 */
package app.api2;

import kotlin.jvm.functions.Function0;

import app.api2.NavigateToMiniProgramApi.NavigateQueryCallback;
import app.device2.BridgeLoader;
import kotlin.Unit;
import app.host.ApiContext;
import app.host.JsCallback;

import org.json.JSONObject;

public final class AsyncInvokeAction implements Function0<Object> {
    public final String name;
    public final JsCallback callback;
    public final ApiContext resultCallback;
    public final JSONObject params;

    public AsyncInvokeAction(String name, JsCallback callback, ApiContext resultCallback, JSONObject params) {
        this.name = name;
        this.callback = callback;
        this.resultCallback = resultCallback;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        ApiContext rb = this.resultCallback;
        JSONObject params = this.params;
        JsCallback cb = this.callback;
        NavigateQueryCallback q = new NavigateQueryCallback(cb, rb, params);
        // invoke neither waits for this query nor reads its result.
        BridgeLoader.queryAppInfo(this.name, q);
        // Unit is returned only because Function0 needs a value.
        return Unit.INSTANCE;
    }
}
