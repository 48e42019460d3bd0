package report.upload

import android.text.TextUtils
import app.api2.SubmitReportHandler
import app.disk.SpStore
import app.executor.TaskExecutor
import app.info.AppInfo
import app.instance.InstanceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the stored logs of the given report type,
 * then sends them to the backend with the given upload report type.
 *
 * @param reportType        The type whose stored logs are reported.
 * @param uploadReportType  The report type sent with the upload.
 * @param callback          Callback to handle the send result.
 */
class ReportUploadTask(private val reportType: String, private val uploadReportType: String?, private val callback: SubmitReportHandler.SubmitCallbackHolder?) : Runnable {

    /**
     * Stored logs are read, merged and wrapped into one upload payload here; the network send
     * happens in the enqueued DataSendTask.
     */
    override fun run() {
        // Load the logs from the stored data
        val sp = SpStore(InstanceHolder.currentInstance.appContext, java.lang.StringBuilder("garsarex").append(reportType).append("Infos").toString())
        // The store is cleared before the empty check, so the stored logs are removed whether or
        // not an upload follows.
        val commonLogs = sp.getValue("common_log") as String?
        val cacheLogs = sp.getValue("cache_log") as String?
        sp.clear2()
        // Returns with nothing enqueued when both are null or empty, so the callback gets no
        // result.
        if (TextUtils.isEmpty(commonLogs) && TextUtils.isEmpty(cacheLogs)) {
            return
        }
        var logsArray: JSONArray
        // Unparseable stored JSON counts as an empty array instead of failing the task.
        logsArray = if (commonLogs != null) {
            try {
                JSONArray(commonLogs)
            } catch (e: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        var cacheArray: JSONArray = if (cacheLogs != null) {
            try {
                JSONArray(cacheLogs)
            } catch (e: JSONException) {
                JSONArray()
            }

        } else {
            JSONArray()
        }

        // Common logs are appended after the cached ones. For example, 2 cached and 3 common give
        // 5 entries, cached first. Each element is cast to JSONObject.
        for (i in 0 until logsArray.length()) {
            cacheArray.put(logsArray.get(i) as JSONObject)
        }

        // Build the main JSON object
        val mainJson = JSONObject()
        // The payload carries uploadReportType, while reportType picks the store and goes to
        // DataSendTask. A null value leaves the key out.
        mainJson.put("reportType", uploadReportType)
        mainJson.put("uploadTime", System.currentTimeMillis())
        mainJson.put("uploadPlatform", "Android")
        mainJson.put("sdkVersion", "25.8.0")
        mainJson.put("hostAppVersion", AppInfo.version)
        mainJson.put("uidHash", InstanceHolder.currentInstance.hostInterface.uidHash)
        mainJson.put("uploadInfos", cacheArray)

        // Submit the data send task to the upload executor
        TaskExecutor.backgroundInstance.addToQueue2(DataSendTask(reportType, mainJson, callback))
    }
}
