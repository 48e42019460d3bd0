/*
 * Handles the reportPerformance call by queueing the caller's params as a "Performance"
 * CommonLogTask. Before queueing, it makes sure params holds a reportParams object with miniAppId,
 * miniAppVersion, eventTime and customPerformance. Values the caller supplied are kept when
 * reportParams is an object; otherwise a new object is built from the current app. The callback
 * then gets a success errMsg, and an empty reportEvent only logs and returns without calling back.
 */
package app.api2

import android.text.TextUtils
import android.util.Log
import app.callback5.NativeApiContext
import app.executor.CommonLogTask
import app.executor.TaskExecutor
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.instance.InstanceHolder
import org.json.JSONObject

@ApiPermissions("reportPerformance")
object ReportPerformanceHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Log.d("[API:reportPerformance]", params.toString())
        val reportEvent = params.optString("reportEvent", "")
        if (TextUtils.isEmpty(reportEvent)) {
            Log.e("[API:reportPerformance]", "reportEvent is empty")
            return
        }

        // opt returns null when "reportParams" is absent, so the else branch runs for a missing
        // value or one that is present but not an object.
        val reportParamsObj = params.opt("reportParams")
        if (reportParamsObj is JSONObject) {
            // params is serialized before any fields are added, so customPerformance holds the
            // caller's payload exactly as it was sent.
            val performanceJson = params.toString()
            if (!reportParamsObj.has("miniAppId")) {
                reportParamsObj.put("miniAppId", context.appId)
            }
            val activity = context.container.hostActivity
            val currentApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
            if (!reportParamsObj.has("miniAppVersion")) {
                val version = currentApp?.appInfo?.version
                // version is null when no mini app is registered, and put with a null value
                // removes the key, so miniAppVersion is then missing.
                reportParamsObj.put("miniAppVersion", version)
            }
            if (!reportParamsObj.has("eventTime")) {
                reportParamsObj.put("eventTime", System.currentTimeMillis())
            }
            reportParamsObj.put("customPerformance", performanceJson)
        } else {
            // No report params given: build them from the current mini app
            val newParams = JSONObject()
            newParams.put("miniAppId", context.appId)
            val activity = context.container.hostActivity
            val maApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
            val version = maApp?.appInfo?.version
            newParams.put("miniAppVersion", version)
            newParams.put("eventTime", System.currentTimeMillis())
            // This snapshot is taken before reportParams is replaced, so it still contains any
            // non-object reportParams value the caller sent.
            newParams.put("customPerformance", params.toString())
            params.remove("reportParams")
            params.put("reportParams", newParams)
        }

        // The caller's params object itself is queued, with the changes made above.
        val task = CommonLogTask(
            "Performance", params,
            InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
            InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
        )
        TaskExecutor.instance.addToQueue2(task)
        callback.success(JSONObject().put("errMsg", "reportPerformance success"))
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
