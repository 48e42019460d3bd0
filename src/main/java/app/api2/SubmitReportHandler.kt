/*
 * Handles the submitReport call by starting an upload of the mini app's cached logs. It reads the
 * "common_log" and "cache_log" values from the app's own SpStore. If either value is non-empty, it
 * queues a LogRecordFactory task that carries the callback inside a SubmitCallbackHolder, and the
 * handler itself never calls success. If both are empty the call fails at once, and a host
 * activity with no registered mini app returns without any callback.
 */
package app.api2

import android.text.TextUtils
import app.callback5.NativeApiContext
import app.disk.SpStore
import app.executor.TaskExecutor
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.instance.InstanceHolder
import app.report.LogRecordFactory
import org.json.JSONObject

@ApiPermissions("submitReport")
object SubmitReportHandler : JsApiHandler {

    /** Holds the callback for the log upload task. */
    class SubmitCallbackHolder(val callback: JsCallback)

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val hostActivity = context.container.hostActivity
        val maApp = ActivityRegistry.findActivity(hostActivity.javaClass.name) ?: return
        val appId = maApp.appInfo.id
        val garsarex = InstanceHolder.currentInstance
        /**
         * The store name wraps the app id, so appId "abc" reads the store "garsarexabcInfos".
         */
        val infosName = ("garsarex" + appId + "Infos")
        val spStore = SpStore(garsarex.appContext, infosName)
        val commonLog = spStore.getValue("common_log") as String?
        val cacheLog = spStore.getValue("cache_log") as String?
        val noLogs = TextUtils.isEmpty(commonLog) && TextUtils.isEmpty(cacheLog)
        /**
         * The upload is skipped only when both cached values are null or empty.
         */
        if (noLogs) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "cached logs is empty, no need to upload"))
            return
        }
        /**
         * The callback is handed to the task inside the holder, so any later result is reported
         * from there and not from this method.
         */
        val task = LogRecordFactory.create(maApp.appInfo.id, SubmitCallbackHolder(callback))
        TaskExecutor.instance.addToQueue2(task)
    }

    override fun handleWith(context: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
