/*
 * Handles exitMiniProgram by finishing the host activity reached through the native context, then
 * sending success with an empty object.
 */
package app.api2

import android.util.Log
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("exitMiniProgram")
object ExitMiniProgramHandler : JsApiHandler {

    /**
     * This method is empty, so the activity is closed only on the handleWith route.
     */
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        val currentActivity = nativeContext.garsarexGui.hostActivity
        Log.i("[API:exitMiniProgram]", "finish current activity: [${currentActivity.javaClass.name}]")
        currentActivity.finish()
        // Success is still delivered because finish() only schedules the activity's teardown.
        callback.success(JSONObject())
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
