package app.presenter

import android.util.Log
import app.device2.BridgeLoader
import app.disk.MiniApp
import app.executor.BiLogReporter
import app.host.MiniAppManager
import com.huawei.astp.garsarex.presenter.callback.QueryAndDownloadCallback
import com.huawei.astp.garsarex.ui.MaBaseActivity
import kotlin.concurrent.thread

class FirstOpenPresenter(miniApp: MiniApp, activity: MaBaseActivity, hostActivity: MaBaseActivity)
    : BasePresenter(miniApp, activity, hostActivity) {
    val tag = "FirstOpenPresenter"

    override fun launch(appId: String) {
        thread {
            LoadFrameworkTask(appId, this@FirstOpenPresenter).invoke()
        }
    }

    /**
     * Downloads the mini app package and reports the result.
     *
     * @param appName The name of the mini app.
     * @param appId The ID of the mini app.
     * @param instanceId The instance ID of the mini app.
     * @param appPackageUrl The URL of the mini app package.
     * @return Integer The result code of the download.
     */
    override fun downloadPackage(appName: String,appId: String, instanceId: String, appPackageUrl: String): Int {
        activity.showLoading()
        Log.d(tag, "mini app [$appName] download begin...")
        MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "startDownloadPack")
        val callback =
            QueryAndDownloadCallback(appPackageUrl, activity, miniApp.appInfo.instanceId.isNullOrEmpty())
        BridgeLoader.queryAppInfo(appId, callback, true)
        val resultCode = callback.resultCode
        BiLogReporter.pendingEvents.apply {
            BiLogReporter.flushPending(activity.maApp.appInfo.id, resultCode, activity.maApp)
        }
        MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "finishDownloadPack")
        return resultCode
    }
}
