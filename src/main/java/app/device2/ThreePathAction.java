/*
 * One-argument function that ignores its argument and asks BridgeLoader to query trial app info
 * with the stored path, name and type. The answer goes to the stored string callback with a false
 * flag.
 */
package app.device2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.host.StringCallback;

public final class ThreePathAction implements Function1 {
    public final String path;
    public final String name;
    public final String type;
    public final StringCallback callback;

    public ThreePathAction(String path, String name, String type, StringCallback callback) {
        this.path = path;
        this.name = name;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        BridgeLoader.queryTrialAppInfo(path, name, type, callback, false);
        return Unit.INSTANCE;
    }
}
