/*
 * One-argument function that ignores its argument and calls BridgeLoader.queryQrCodeAppInfo with
 * four stored strings, a MiniAppQueryCallback and a false flag, then returns Unit. The strings are
 * passed in constructor order, so callers must match the query's parameter order.
 */
package app.device2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.presenter.callback.MiniAppQueryCallback;

public final class FourPathAction implements Function1 {
    public final String path;
    public final String name;
    public final String type;
    public final String mimeType;
    public final MiniAppQueryCallback info;

    public FourPathAction(String path, String name, String type, String mimeType, MiniAppQueryCallback info) {
        this.path = path;
        this.name = name;
        this.type = type;
        this.mimeType = mimeType;
        this.info = info;
    }

    @Override
    public final Object invoke(Object value) {
        BridgeLoader loader = BridgeLoader.INSTANCE;
        String dir = this.path;
        String subdir = this.name;
        String mode = this.type;
        String ext = this.mimeType;
        MiniAppQueryCallback info = this.info;
        loader.queryQrCodeAppInfo(dir, subdir, mode, ext, info, false);
        return Unit.INSTANCE;
    }
}
