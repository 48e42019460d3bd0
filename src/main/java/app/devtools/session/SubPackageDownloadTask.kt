package app.devtools.session

import app.device2.BridgeLoader
import app.host.JsCallback

/**
 * Started on its own thread by SubPackageManager.loadSubPackage when a sub-package is not on disk
 * yet (kind 0, the only kind started): it asks the store for the mini app's current state, and
 * AppInfoCallback downloads the sub-package when the app is active.
 */
class SubPackageDownloadTask(
    private val host: SubPackageManager,
    private val subPackageInfo: SubPackageInfo,
    private val kind: Int,
    private val callback: JsCallback,
) : Runnable {

    override fun run() {
        BridgeLoader.queryAppInfo(host.maApp.appInfo.id, AppInfoCallback(host, subPackageInfo, callback))
    }
}
