/*
 * Adapts the HTTP layer's callback to BridgeResultCallback. A failure message is wrapped in a
 * BaseException and passed to onError. A success body, cast to a Gson JsonObject, goes to
 * onSuccess, which builds the envelope and checks that the activity is alive.
 */
package app.bridge2;

import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;

import http.HttpCallback;

public final class UnionFetchCallback extends HttpCallback {
    public final BridgeResultCallback bridgeCallback;

    public UnionFetchCallback(final BridgeResultCallback bridgeCallback) {
        super(null, false);
        this.bridgeCallback = bridgeCallback;
    }

    @Override
    public final void onFailure(final String s) {
        BaseException e = new BaseException(s);
        bridgeCallback.onError(e);
    }

    @Override
    public final void onSuccess(final Object t) {
        JsonObject jo = (JsonObject) t;
        bridgeCallback.onSuccess(jo);

    }
}
