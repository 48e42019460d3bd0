/*
 * Deferred Function0 task that queries trial app info from BridgeLoader for the given app id. It
 * uses the version and sign from the presenter's current app info and delivers the answer to a
 * MiniAppInfoCallback on the presenter's activity.
 */
package app.presenter;

import app.device2.BridgeLoader;
import app.presenter.callback.MiniAppInfoCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenTask implements Function0 {

    public final String appId;

    public final OpenTrailPresenter session;

    public OpenTask(String appId, OpenTrailPresenter session) {
        this.appId = appId;
        this.session = session;
    }

    @Override
    public Object invoke() {
        BridgeLoader.INSTANCE.queryTrialAppInfo(appId, session.miniApp.appInfo.getVersion(),
                session.miniApp.appInfo.getSign(),
                new MiniAppInfoCallback(session.activity), true);
        return Unit.INSTANCE;
    }

}
