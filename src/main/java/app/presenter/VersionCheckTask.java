/*
 * Deferred Function0 task that asks BridgeLoader for QR code app info for the app id. It passes
 * the version, sign and QR code type from the presenter's current app info and delivers the result
 * to a QrCodeCallback on the presenter's activity.
 */
package app.presenter;

import app.device2.BridgeLoader;
import app.presenter.callback.QrCodeCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VersionCheckTask implements Function0 {

    public final String appId;

    public final OpenQrCodePresenter session;

    public VersionCheckTask(String appId, OpenQrCodePresenter session) {
        this.appId = appId;
        this.session = session;
    }

    @Override
    public Object invoke() {
        BridgeLoader.INSTANCE.queryQrCodeAppInfo(appId, session.miniApp.appInfo.getVersion(),
                session.miniApp.appInfo.getSign(), session.miniApp.appInfo.getQrCodeType(),
                new QrCodeCallback(session.activity), true);
        return Unit.INSTANCE;
    }

}
