/*
 * One-argument function that ignores its argument, queries app info for the stored path with the
 * stored string callback and a false flag, and returns Unit.
 */
package app.device2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.host.StringCallback;

public final class PathValueAction implements Function1 {
    public final String path;
    public final StringCallback callback;

    public PathValueAction(String path, StringCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        BridgeLoader.queryAppInfo(path, this.callback, false);
        return Unit.INSTANCE;
    }
}
