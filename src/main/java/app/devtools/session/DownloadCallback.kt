/*
 * Reacts to the end of a subpackage download. Either outcome hides the loading indicator and logs,
 * then posts follow-up work to the manager's main-thread handler: an auth check on success, or a
 * DispatchRunnable built with 1 on failure.
 */
package app.devtools.session

import android.util.Log
import app.host.JsCallback
import app.runner.DispatchRunnable
import org.json.JSONObject

class DownloadCallback(
    private val host: SubPackageManager,
    private val subPackageInfo: SubPackageInfo,
    private val callback: JsCallback,
) : JsCallback {
    override fun success(outputParams: JSONObject) {
        host.miniAppEngine.pageRouter.hideLoading()
        Log.i(SubPackageManager.TAG, "download subpackage[${subPackageInfo.root}] success")
        host.handler.post(AuthCheckRunnable(host, subPackageInfo, callback))
    }

    override fun fail(outputParams: JSONObject) {
        host.miniAppEngine.pageRouter.hideLoading()
        Log.e(SubPackageManager.TAG, "download subpackage[${subPackageInfo.root}] false")
        host.handler.post(DispatchRunnable(callback, 1))
    }
}
