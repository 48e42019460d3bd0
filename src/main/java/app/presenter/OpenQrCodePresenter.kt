/*
 * Opens a mini app reached through a QR code. launch runs VersionCheckTask on a new thread.
 * downloadPackage queries the QR-code app info with the app's version, sign and QR code type,
 * reads the result code from SameInstanceCallback, flushes pending report events with that code
 * and records start and finish download events.
 */
package app.presenter

import android.util.Log
import app.device2.BridgeLoader
import app.disk.MiniApp
import app.executor.BiLogReporter
import app.host.MiniAppManager
import app.presenter.callback.SameInstanceCallback
import com.huawei.astp.garsarex.ui.MaBaseActivity
import kotlin.concurrent.thread

class OpenQrCodePresenter(miniApp: MiniApp, activity: MaBaseActivity, hostActivity: MaBaseActivity)
    : BasePresenter(miniApp, activity, hostActivity) {
    val tag = "OpenQrCodePresenter"

    override fun launch(appId: String) {
        thread {
            VersionCheckTask(appId, this@OpenQrCodePresenter).invoke()
        }
    }

    override fun downloadPackage(appName: String,appId: String, instanceId: String,appPackageUrl: String): Int {
        activity.apply {
            showLoading()
            Log.d(tag, "mini app [$appName] download begin...")
            MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "startDownloadPack")
            val callback = SameInstanceCallback(appPackageUrl, activity, true)
            BridgeLoader.queryQrCodeAppInfo(appId, miniApp.appInfo.version, miniApp.appInfo.sign, miniApp.appInfo.qrCodeType, callback, true)
            // The code is read as soon as the query call returns, and the same value is both
            // flushed to reporting and returned.
            val resultCode = callback.resultCode
            BiLogReporter.pendingEvents.apply {
                BiLogReporter.flushPending(maApp.appInfo.id, resultCode, maApp)
            }
            MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "finishDownloadPack")
            return resultCode
        }
    }

    /**
     * Always false, so openApp hands false to FwkDownloadTask whatever is already on disk.
     */
    override fun hasLocalPackage(): Boolean {
        return false
    }
}
