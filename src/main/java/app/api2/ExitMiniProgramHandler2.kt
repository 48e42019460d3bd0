/*
 * Implements exitMiniProgram. It finds the activity slot for the caller's appId, asks the service
 * helper to finish that activity, rebinds the slot, and can also wipe the app's stored data. Every
 * path that does not reach the success branch ends in the same fail message.
 */
package app.api2

import android.util.Log
import app.callback5.ServiceHelper
import app.instance.InstanceHolder
import app.disk.SpStore
import app.handlers2.ActivityRegistry
import app.handlers2.ActivitySlots
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import app.ui.handlers.SessionCallbackHandler
import org.json.JSONObject

@ApiPermissions("exitMiniProgram")
object ExitMiniProgramHandler2 : JsApiHandler {

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        val needCleanCache = params.optBoolean("clearCache", false)
        val appId = context.getAppId()
        Log.i("GarsarexClient", "stop garsarex applet manually, appId = $appId")
        val garsarexContext = InstanceHolder.currentInstance
        // In multi-process mode the slot comes from allocateActivity rather than from a lookup of
        // the already bound slot. In either case, null means there is nothing to close.
        val activitySlot: Class<*>? =
            if (garsarexContext.settings.getUseMultiProcess()) {
                ActivitySlots.allocateActivity(appId)
            } else {
                ActivitySlots.findBoundActivity(appId)
            }
        if (activitySlot == null) {
            Log.e("GarsarexClient", "activity has not exist, no need to close.")
        } else {
            val maApp = ActivityRegistry.findActivity(activitySlot.getName())
            if (maApp == null) {
                Log.e("GarsarexClient", "app has not exist, no need to close.")
                // Drops the slot's entry from activityMap, but the call still falls through to the
                // failure below.
                ActivityRegistry.activityMap.remove(activitySlot.getName())
            } else {
                ServiceHelper.messageSender?.notifyFinishActivity(activitySlot.getName())
                ActivitySlots.bindSlot(activitySlot.getName(), "")
                // clearCache only takes effect when the app has an engine. Without one, the exit
                // still succeeds and storage is left as it was.
                if (needCleanCache) {
                    val maEngine = maApp.engine
                    if (maEngine != null) {
                        val spStore: SpStore = maEngine.viewFactory.storage
                        spStore.clear2()
                        spStore.file?.delete()
                    }
                }
                SessionCallbackHandler.sendSuccess("errMsg", callback, "exitMiniProgram: ok")
                return
            }
        }
        callback.fail(JSONObject().put("errMsg", "exitMiniProgram: fail, activity or app not exist"))
    }
}
