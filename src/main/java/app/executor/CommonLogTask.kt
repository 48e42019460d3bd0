/*
 * Caches one analytics event locally and decides whether a batch send is due. The event is
 * appended to the "common_log" array in the SpStore named for appId, and the first entry of a
 * batch stamps "first_log_write_time". Once the array reaches maxCacheCount entries or that stamp
 * is older than maxTimeSpan ms, a task built by LogRecordFactory for appId is queued; this task
 * does not clear the cache itself.
 */
package app.executor

import android.util.Log
import app.instance.InstanceHolder
import app.info.AppInfo
import app.device2.DebugModeUtil
import app.disk.SpStore
import app.report.LogRecordFactory
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Appends one event to the "common_log" cache in "garsarex<appId>Infos". A send task is queued when
 * the cache reaches maxCacheCount entries or the batch is older than maxTimeSpan ms.
 */
class CommonLogTask(val appId: String, val content: JSONObject, val maxCacheCount: Int, val maxTimeSpan: Long) : Runnable {

    override fun run() {
        // Debug mode skips caching entirely, so nothing is stored for a later send.
        if (AppInfo.debugMode) {
            Log.d("BiLogReporter", "Logs are not reported when the real device is in the debugging state.")
            return
        }
        GarsarexLogger.log("Garsarex_MSG", "|" + "BiLogReporter".padEnd(21) + "|" + content.toString() + "|", !DebugModeUtil.isDebugMode())
        val appContext = InstanceHolder.currentInstance.appContext
        val key = "garsarex${appId}Infos"
        val spStore = SpStore(appContext, key)
        var array: JSONArray? = null
        val string = spStore.getValue("common_log") as String?
        array = if (string != null) {
            try {
                JSONArray(string)
            } catch (e: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        array.put(content)
        spStore.putStringValue("common_log", array.toString())
        // Only the first entry stamps the time, so the age window starts when the batch was begun.
        if (array.length() == 1) {
            spStore.putStringValue("first_log_write_time", "" + System.currentTimeMillis())
        }

        val o = spStore.getValue("first_log_write_time")
        // A missing or unparsable stamp falls back to now, making the age zero, so only the count
        // can trigger.
        val time = if (o != null && o is String && o.isNotEmpty()) {
            try {
                o.toLong()
            } catch (e: NumberFormatException) {
                System.currentTimeMillis()
            }
        } else {
            System.currentTimeMillis()
        }
        // E.g. with maxCacheCount 10, the tenth cached event triggers a send; with maxTimeSpan
        // 60000, any event written more than 61 s after the first one triggers it too.
        if (array.length() >= maxCacheCount || (System.currentTimeMillis() - time) > maxTimeSpan) {
            // 触发发送
            TaskExecutor.instance.addToQueue2(LogRecordFactory.create(appId, null))
        }
    }

}
