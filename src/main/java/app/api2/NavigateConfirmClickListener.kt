/*
 * Runs when the user confirms navigation in NavigateConfirmTask's dialog; the button index passed
 * in is ignored. In multi-process mode it launches the target through
 * NavigateToMiniProgramApi.launchMiniProgram, whose result arrives via a ResultListener. Otherwise
 * it starts the app in the current process with MiniAppLauncher.startApp, using start params from
 * buildStartParams and reporting through MiniProgramCallback.
 */
package app.api2

import android.content.DialogInterface
import app.host.ApiContext
import app.host.JsCallback
import app.instance.InstanceHolder
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import miniapp.MiniAppLauncher
import org.json.JSONObject

class NavigateConfirmClickListener(
    private val context: ApiContext,
    private val appInfo: RsMiniAppInfo,
    private val params: JSONObject,
    private val callback: JsCallback
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val garsarexContext = InstanceHolder.currentInstance
        if (garsarexContext.settings.useMultiProcess) {
            NavigateToMiniProgramApi.launchMiniProgram(context, appInfo, params, callback)
        } else {
            val startParams =
                NavigateToMiniProgramApi.buildStartParams(context, params)
            MiniAppLauncher.startApp(
                context.container.hostActivity,
                appInfo,
                startParams,
                MiniProgramCallback(callback)
            )
        }
    }
}
