/*
 * Deferred Function0 task that asks BridgeLoader for the app info at the stored path and hands the
 * answer to a MiniAppInfoCallback bound to the presenter's activity.
 */
package app.presenter;

import app.device2.BridgeLoader;
import app.presenter.callback.MiniAppInfoCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadFrameworkTask implements Function0 {

    public final String path;

    public final FirstOpenPresenter session;

    public LoadFrameworkTask(String path, FirstOpenPresenter session) {
        this.path = path;
        this.session = session;
    }

    @Override
    public Object invoke() {
        BridgeLoader.INSTANCE.queryAppInfo(path, new MiniAppInfoCallback(session.activity), true);
        return Unit.INSTANCE;
    }
}
