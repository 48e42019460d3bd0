/*
 * Empties the stored logs for one report type and queues a send task on the background executor.
 * It reads "common_log" and "cache_log" from a per-type SpStore, clears the store, and merges the
 * common entries onto the end of the cache array. It picks CustomSendTask only for
 * "customizedAnalysis" and DataSendTask for every other type.
 */
package app.executor

import android.text.TextUtils
import app.disk.SpStore
import app.instance.InstanceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LogUploadTask(val reportType: String) : Runnable {

    override fun run() {
        val maApp = InstanceHolder.currentInstance
        // The store key embeds reportType; for example "Performance" gives
        // "garsarexPerformanceInfos".
        val key = "garsarex${reportType}Infos"
        val spStore = SpStore(maApp.appContext, key)
        val commonLogJsonObject = spStore.getValue("common_log") as String?
        val cacheLogJsonObject = spStore.getValue("cache_log") as String?
        spStore.clear2()
        if (TextUtils.isEmpty(commonLogJsonObject) && TextUtils.isEmpty(cacheLogJsonObject)) {
            return
        }
        // A missing value or one that is not a valid JSON array becomes an empty array, so one bad
        // entry does not block the other.
        val commonLogJsonArray =
            if (commonLogJsonObject != null) try {
                JSONArray(commonLogJsonObject)
            } catch (e: JSONException) {
                JSONArray()
            } else JSONArray()
        val cacheLogJsonArray =
            if (cacheLogJsonObject != null) try {
                JSONArray(cacheLogJsonObject)
            } catch (e: JSONException) {
                JSONArray()
            } else JSONArray()
        // Common entries go after the cached ones; for example, 2 cached and 3 common entries give
        // a 5-element array with the cached entries first.
        for (i in 0 until commonLogJsonArray.length()) {
            // Each element must be a JSON object; any other element makes this cast throw.
            val jsonObject = commonLogJsonArray.get(i) as JSONObject
            cacheLogJsonArray.put(jsonObject)
        }
        val task: Runnable = if (reportType == "MiniAppOperation") {
            DataSendTask(reportType, cacheLogJsonArray)
        } else if (reportType == "customizedAnalysis") {
            CustomSendTask(reportType, cacheLogJsonArray)
        } else {
            DataSendTask(reportType, cacheLogJsonArray)
        }

        // Sending happens later on the background executor, not on the thread running this task.
        TaskExecutor.backgroundInstance.addToQueue2(task)
    }
}
