/*
 * Handles the reportLog call by queueing a developer log entry of the form "time|level|log" for
 * the current mini app as a Ma9073005 task. When the log text marks the end of a page load, it
 * also measures the load time from the start time held in PerformanceDataRecord.appPageStartTimes.
 * That time is saved in PreferenceHolder, and it is queued as a Ma9073009 "Performance" task
 * unless a Ma9073006 log is already recorded for the app. Every task takes its cache count and
 * time span limits from the current instance's mini app config and goes to TaskExecutor. handle
 * never calls the callback.
 */
package app.api2

import android.text.TextUtils
import android.util.Log
import app.callback5.NativeApiContext
import app.device2.DateFormatter
import app.executor.CommonLogTask
import app.executor.TaskExecutor
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.instance.InstanceHolder
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.log.HomeStartTime
import com.huawei.astp.garsarex.model.log.LogReportParam
import org.json.JSONObject
import report.upload.PerformanceDataRecord
import storage.PreferenceHolder

@ApiPermissions("reportLog")
object ReportLogHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Log.d("[API:reportLog]", params.toString())
        val hostActivity = context.container.hostActivity
        val maApp = ActivityRegistry.findActivity(hostActivity.javaClass.name) ?: return

        // getString and get both throw JSONException when their key is missing, and the check
        // below rejects a log whose text is empty.
        val level = params.getString("level")
        val logValue = params.get("log")
        if (logValue == null || TextUtils.isEmpty(logValue.toString())) {
            Log.e("[API:reportLog]", "log is empty")
            return
        }

        // This test needs the suffix "_load_end", while the timing block below only needs
        // "load_end" somewhere in the text, so "home_load_end" triggers both and "load_end_x"
        // triggers only the timing.
        if (logValue.toString().endsWith("_load_end")) {
            maApp.engine?.appManager?.reportCacheEnd(false)
        }

        val id = maApp.appInfo.id
        val version = maApp.appInfo.version
        val logString = logValue.toString()
        val logParam = LogReportParam("developerLog", id, version)
        val nowStr = DateFormatter.formatTimestamp(System.currentTimeMillis())

        // A page finished loading: record the time since the page was started
        if (logString.contains("load_end") && PerformanceDataRecord.appPageStartTimes.get(id) != null) {
            val appStartTime = PerformanceDataRecord.appPageStartTimes.get(id)
            // This block runs only when a page start time was recorded for the app.
            val timeStart = appStartTime?.eventTime ?: 0L
            Log.d("reportLog", "timeStart:${DateFormatter.formatTimestamp(timeStart)}")
            Log.d("reportLog", "timeEnd:$nowStr")
            // The cost is the current time minus the recorded start, so a start of 1000 ms and a
            // current time of 3500 ms give 2500 ms.
            val costTime = System.currentTimeMillis() - timeStart
            val costTimeJson = JSONObject()
            costTimeJson.put("sdkVersion", "25.8.0")
            costTimeJson.put("loadingCostTime", costTime)

            val homeTime = HomeStartTime(id, version, System.currentTimeMillis(), costTime, costTimeJson.toString())

            // Lazily create the shared preference store
            if (PreferenceHolder.sharedInstance == null) {
                synchronized(PreferenceHolder.lock) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an instance.
                    if (PreferenceHolder.sharedInstance == null) {
                        PreferenceHolder.sharedInstance = PreferenceHolder()
                    }
                }
            }
            val store = PreferenceHolder.sharedInstance
            // The key includes the app id, so each later load end for the same app overwrites the
            // stored time.
            store?.putString3("homeLoadTime$id", costTime.toString())

            // The Ma9073009 task is skipped when PerformanceDataRecord already holds a log
            // containing Ma9073006 for this app.
            if (!PerformanceDataRecord.hasLogContaining(id, "Ma9073006")) {
                val homeEventMap = app.json.JsonBuilder.of("reportEvent", "Ma9073009")
                val homeTimeJson = Gson().toJson(homeTime)
                homeEventMap.put("reportParams", JSONObject(homeTimeJson))
                val maxLogTimeSpan = InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
                val maxLogCacheCount = InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount
                val perfTask = CommonLogTask("Performance", homeEventMap, maxLogCacheCount, maxLogTimeSpan)
                TaskExecutor.instance.addToQueue2(perfTask)
            }
        }

        // logParam is created fresh on each call, so its logs list holds only this one entry.
        logParam.logs.add("$nowStr|$level|$logString")

        // This task is keyed by the mini app id, whereas the load-time task above is keyed by
        // "Performance".
        val task = CommonLogTask(logParam.miniAppId, JSONObject().let { body ->
            val json = Gson().toJson(logParam)
            body.put("reportEvent", "Ma9073005")
            body.put("reportParams", JSONObject(json))
            body
        }, InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount, InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan)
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
