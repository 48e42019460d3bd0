/*
 * Deferred task run as a Kotlin Function0. On a first attempt it downloads the mini app package;
 * on retry it relaunches the app by id. It then checks whether the framework is complete and
 * either reports a framework download failure or opens the loaded app.
 */
package app.presenter;

import app.presenter.BasePresenter;
import com.huawei.astp.garsarex.model.GarsarexAppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FwkDownloadTask implements Function0 {

    public final boolean retry;

    public final BasePresenter session;

    public FwkDownloadTask(boolean retry, BasePresenter session) {
        this.retry = retry;
        this.session = session;
    }

    @Override
    public Object invoke() {
        if (!retry) {
            GarsarexAppInfo appInfo = session.miniApp.appInfo;
            int code = session.downloadPackage(session.miniApp.appInfo.getName(),
                    session.miniApp.appInfo.getId(),
                    appInfo.getInstanceId(),
                    appInfo.getPackageUrl());
            // When handleCallbackCode returns true for the download code, the task stops here and
            // neither opens the app nor reports a failure.
            if (session.handleCallbackCode(code)) {
                return Unit.INSTANCE;
            }
        } else {
            session.launch(session.miniApp.appInfo.getId());
        }
        if (!session.activity.getMaApp().ensureFramework().isComplete()) {
            session.activity.downloadFwkFail();
        } else {
            session.openLoadedApp();
        }
        return Unit.INSTANCE;
    }

}
