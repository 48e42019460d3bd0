/*
 * Decides on the UI thread whether navigating to the queried mini app needs the user's
 * confirmation. The trust list comes from the instance's appIdTrustList, or from DeviceStorage
 * when that is empty. If the list holds the calling mini app's id, the target launches at once in
 * the same two modes NavigateConfirmClickListener uses. Otherwise an AlertDialog naming the target
 * app asks first, and the confirm button, the cancel button and a back or outside cancel each go
 * to their own listener, which carries the JS callback.
 */
package app.api2

import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import app.host.ApiContext
import app.host.JsCallback
import app.instance.InstanceHolder
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import miniapp.MiniAppLauncher
import org.json.JSONObject
import storage.DeviceStorage

class NavigateConfirmTask(
    val context: ApiContext,
    val info: MiniAppResponseInfo,
    val params: JSONObject,
    val callback: JsCallback
) : Runnable {
    override fun run() {
        // NavigateQueryCallback posts this task only after checking that data is non-null, so the
        // !! holds for that caller.
        val appInfo = info.data!!
        val mgtStr = InstanceHolder.currentInstance.miniAppConfig.appIdTrustList
        val trusted =
            if (TextUtils.isEmpty(mgtStr)) DeviceStorage.getInstance()?.getString(
                context.container.hostActivity.packageName + "_appIdTrustlist", ""
            ) ?: "" else mgtStr
        // The test is a substring search on the list string, and it uses the calling app's id from
        // context, not the target's id.
        val containsApp = trusted?.contains(context.appId) == true
        // 判断免弹窗的名单中是否包括当前小程序
        if (containsApp) {
            if (InstanceHolder.currentInstance.settings.useMultiProcess) {
                NavigateToMiniProgramApi.launchMiniProgram(context, appInfo, params, callback)
            } else {
                val startParams = NavigateToMiniProgramApi.buildStartParams(context, params)
                MiniAppLauncher.startApp(
                    context.container.hostActivity,
                    appInfo,
                    startParams,
                    MiniProgramCallback(callback)
                )
            }
        } else {
            val activity = context.container.hostActivity
            val builder = AlertDialog.Builder(activity)
            val message =
                activity.getString(
                    R.string.garsarex_navigation_confirm_info,
                    appInfo.appName
                )
            builder.setMessage(message)
            builder.setPositiveButton(
                R.string.garsarex_confirm_new,
                NavigateConfirmClickListener(context, appInfo, params, callback)
            )
            builder.setNegativeButton(
                R.string.cancel_btn, CancelClickListener(callback)
            )
            val dialog = builder.create()
            dialog.setOnCancelListener(CancelListener(callback))
            dialog.show()
            // AlertDialog creates its buttons only once the dialog is shown, so the caps change
            // must follow show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
        }
    }
}
