/*
 * Checks the requested fetchType and looks up the registered activity by the host activity's local
 * class name. It then hands the storage read to a BackgroundFetchTask on a new thread, which
 * answers the callback later on the main thread.
 */
package app.api2

import app.callback5.NativeApiContext
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("getBackgroundFetchData")
object GetBackgroundFetchDataHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        val activityId = nativeContext.garsarexGui.hostActivity.localClassName
        val activity = ActivityRegistry.findActivity(activityId)
        val miniAppEngine = activity?.engine
        // A missing fetchType defaults to "pre", which is the only accepted value. Any other
        // value, for example "periodic", fails at once.
        val fetchType = params.optString("fetchType","pre")
        if(fetchType != "pre") {
            callback.fail(
                JSONObject().put("errMsg", "getBackgroundFetchData:fail, unsupported fetchType"))
            return
        }
        // Each call gets its own thread because the task blocks while preload requests are
        // pending. If no activity is registered under that name, the engine passed in is null.
        Thread( BackgroundFetchTask(miniAppEngine,fetchType,callback) ).start()
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
