/*
 * Reloads the running mini app for applyUpdate: it finds the registered app for the host activity,
 * moves it to the newest stored instance when one exists, rebuilds its path, then calls prepareUi
 * on the same host container. Any exception during lookup or reload is logged and reported through
 * callback.fail.
 */
package app.api2

import android.util.Log
import app.callback5.NativeApiContext
import app.device2.DebugModeUtil
import app.disk.AppDiskStore
import app.disk.AppInstance
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONObject

@ApiPermissions("applyUpdate")
object ApplyUpdateApi: JsApiHandler {

    override fun handleWith(
        context: NativeApiContext,
        params: JSONObject,
        callback: JsCallback,
    ) {
        val garsarexGui = context.garsarexGui
        try {
            GarsarexLogger.log(
                "[API:applyUpdate]",
                "input: $params",
                !DebugModeUtil.isDebugMode()
            )
            // 更新应用
            val miniApp = ActivityRegistry.findActivity(garsarexGui.hostActivity.javaClass.name)
            // When no registered app matches the host activity's class name, this whole block is
            // skipped.
            miniApp?.let {
                // 更新 latest instanceId
                val latestInstanceId = AppDiskStore.getLatestInstanceId(miniApp.appInfo.id)
                // A null latest id leaves instanceId and appPath unchanged, but prepareUi below
                // still reloads from the current path.
                if (latestInstanceId != null) {
                    miniApp.appInfo.instanceId = latestInstanceId
                    // instanceId is assigned first so the AppInstance built here carries the new
                    // id; the preload path is derived from the id, the new instanceId and the
                    // version.
                    miniApp.appPath = AppDiskStore.getPreloadDir(
                        AppInstance(
                            miniApp.appInfo.id,
                            miniApp.appInfo.instanceId,
                            miniApp.appInfo.version
                        )
                    )
                }

                // 重新加载业务包
                miniApp.prepareUi(hostContainer = garsarexGui)
            }
        } catch (e: java.lang.Exception) {
            // Only the exception class name is logged, not its message.
            Log.e("[API:applyUpdate]", "fail: ${e.javaClass.simpleName}")
            callback.fail()
        }
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
