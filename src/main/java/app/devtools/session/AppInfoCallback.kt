/*
 * Handles the reply to a mini-app info query made before a subpackage download, where the reply's
 * status picks an inactive error screen, an error toast, or the download through DownloadCallback.
 * Screen work is posted to the host activity's UI thread. The download call runs on whichever
 * thread delivers the reply. A failed query still goes on to the download.
 */
package app.devtools.session

import android.text.TextUtils
import android.util.Log
import app.host.JsCallback
import app.host.StringCallback
import app.runner.SocketEventTask
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import org.json.JSONObject

class AppInfoCallback(
    private val host: SubPackageManager,
    private val subPackageInfo: SubPackageInfo,
    private val callback: JsCallback,
) : StringCallback {
    override fun onSuccess(response: String) {
        val jsonObject = JSONObject(response)
        val data = jsonObject.optString("data", "")
        // The "data" field holds a JSON string, so the reply is parsed in two steps.
        val miniAppResponseInfo = Gson().fromJson(data, MiniAppResponseInfo::class.java)!!
        // A reply without info ends here after logging, and no callback is notified.
        if (miniAppResponseInfo.data == null) {
            Log.e(SubPackageManager.TAG, "query mini app info failed. response invalid!")
            return
        }
        val miniAppInfo = miniAppResponseInfo.data
        val activity = host.miniAppEngine.pageRouter.garsarexGui.hostActivity

        when {
            TextUtils.equals(miniAppInfo.status, "INACTIVE") -> {
                activity.runOnUiThread(DispatchRunnable2(0, host, activity))
            }

            else -> {
                // INACTIVE was handled above, so this branch covers ACTIVE, DEPRECATED and any
                // other status; only DEPRECATED gets a tip text.
                val tips = if (TextUtils.equals(miniAppInfo.status, "DEPRECATED")) {
                    activity.getString(R.string.garsarex_mini_program_deprecate)
                } else {
                    ""
                }
                val isActive = TextUtils.equals(miniAppInfo.status, "ACTIVE")
                if (!isActive) {
                    activity.runOnUiThread(ErrorToastRunnable(host, activity, tips, callback))
                } else {
                    // The argument is the constructor's JsCallback, because the new local is not
                    // yet in scope inside its own initializer.
                    val callback = DownloadCallback(host, subPackageInfo, callback)
                    host.downloader.downLoadSubPackage(host.maApp, subPackageInfo.root, callback)
                }
            }
        }
    }

    override fun onFail(code: Int, errorMsg: String) {
        Log.e(SubPackageManager.TAG, "query app info failed.")
        if (code == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value || code == CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value) {
            val activity = host.miniAppEngine.pageRouter.garsarexGui.hostActivity
            activity.runOnUiThread(SocketEventTask(1, host, activity))
        }
        // The download starts for every failure code, after the event task for the two listed
        // codes has been queued.
        val callback = DownloadCallback(host, subPackageInfo, callback)
        host.downloader.downLoadSubPackage(host.maApp, subPackageInfo.root, callback)
    }
}
