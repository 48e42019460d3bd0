/*
 * Serves networkAbort. handle checks that a taskId is given and, when that id is registered in
 * TaskRegistry, sets that download task's cancelled flag. Only an empty or missing taskId produces
 * a callback: a failure whose message is the localized taskId_empty text after "MaDownload:fail,".
 * handleWith goes through CallbackUtils.invokeHandler.
 */
package app.api2

import android.text.TextUtils
import android.util.Log
import app.callback5.NativeApiContext
import app.download5.TaskRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@ApiPermissions("networkAbort")
object NetworkAbortHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Log.i("[API:networkAbort]","input: $params")
        // A missing key yields the "" default, so the isEmpty check below handles both an absent
        // and an empty taskId.
        val taskId = params.optString("taskId", "")
        if (TextUtils.isEmpty(taskId)) {
            val currentActivity = context.container.hostActivity
            val errorMsg = "${currentActivity.getString(R.string.taskId_empty)}"
            val errorObj = JSONObject().also {
                it.put("errMsg", "MaDownload:fail, $errorMsg")
            }
            callback.fail(errorObj)
            Log.d("[API:networkAbort]", "parameter.taskId is empty")
            return
        }
        // An unknown taskId is ignored, and neither outcome sends a callback; abort only sets the
        // task's cancelled flag.
        (TaskRegistry.tasks[taskId] as app.download5.DownloadTask?)?.apply {
            this.cancelled = true
            Log.i("[API:networkAbort]", "DownloadTask abort download task")
        }
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
