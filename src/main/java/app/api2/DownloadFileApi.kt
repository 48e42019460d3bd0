/*
 * Implements the downloadFile script API. handle checks the parameters and builds a download task
 * for the mini app that owns the host activity. It registers the task under its taskId and runs it
 * on a new thread. The task then drives DownloadListener: onSuccess and onFail answer the script
 * callback and record a performance entry through reportDownloadResult, while onProgress pushes
 * progress events to the engine. A missing url is answered directly through sendFail before any
 * task exists.
 */
package app.api2

import android.text.TextUtils
import android.util.Log
import app.event.DownloadProgressEvent
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import app.device2.DebugModeUtil
import app.disk.MiniApp
import app.handlers2.ActivityRegistry
import app.download5.TaskRegistry
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.download.DownloadTask
import com.huawei.astp.garsarex.model.log.RequestData
import com.huawei.astp.garsarex.util.GarsarexLogger
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import report.upload.PerformanceDataRecord
import org.json.JSONException
import org.json.JSONObject

@ApiPermissions("downloadFile")
/**
 * Handles `downloadFile` API.
 *
 * Starts a download task for the given URL and reports progress and failures to the caller.
 */
object DownloadFileApi : JsApiHandler {

    /**
     * Reports download result information for performance monitoring.
     */
    private fun reportDownloadResult(
        context: ApiContext,
        pagePath: String?,
        startTime: Long,
        url: String,
        statusCode: Int,
        errorMsg: String?
    ) {
        // The mini app is looked up by the host activity's class name; when no registered app
        // matches, nothing is reported.
        val container = context.getContainer().hostActivity
        val miniApp: MiniApp? = ActivityRegistry.findActivity(container.javaClass.name)
        var currentPath = pagePath
        // An empty pagePath from the caller falls back to the path derived from the context, so
        // the record still names a page.
        if (TextUtils.isEmpty(currentPath)) {
            currentPath = GarsarexPathUtils.getPagePath(context)
        }
        // Duration is now minus startTime, e.g. a start at 1000 ms and a report at 1450 ms gives
        // 450; a null path or error becomes an empty string.
        if (miniApp != null) {
            // Report the request data for performance monitoring
            PerformanceDataRecord.reportRequestData(
                RequestData(
                    miniApp.appInfo.id,
                    miniApp.appInfo.version,
                    "download",
                    currentPath ?: "",
                    System.currentTimeMillis() - startTime,
                    System.currentTimeMillis(),
                    url,
                    statusCode,
                    errorMsg ?: ""
                )
            )
        }
    }

    /**
     * Sends a failure callback.
     */
    private fun sendFail(errorMsg: String?, callback: JsCallback) {
        val errors = JSONObject()
        // A null or empty errorMsg yields "downloadFile: fail", while "timeout" yields
        // "downloadFile: fail, timeout".
        val fullMsg = if (TextUtils.isEmpty(errorMsg)) {
            "downloadFile: fail"
        } else {
            "downloadFile: fail, $errorMsg"
        }
        errors.put("errMsg", fullMsg)
        callback.fail(errors)
    }

    /**
     * Handles the `downloadFile` API call.
     */
    @Throws(JSONException::class)
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        // Log the input parameters
        GarsarexLogger.log("[API:downloadFile]", "input: $params", !DebugModeUtil.isDebugMode())

        // A missing url and an empty url both take the early return below, so no task is created
        // or registered.
        val url = params.optString("url", "")
        if (url.isEmpty()) {
            sendFail(context.getContainer().hostActivity.getString(R.string.urlNotString), callback)
            Log.d("[API:downloadFile]", "parameter.url should be String")
            return
        }

        val taskId = params.optString("taskId", "")
        // getJSONObject throws JSONException when header is present but not an object, which
        // handle declares rather than catches.
        val header = if (params.has("header")) {
            params.getJSONObject("header")
        } else {
            JSONObject()
        }
        val pagePath = params.optString("pagePath", "")
        
        val container = ActivityRegistry.findActivity(context.getContainer().hostActivity.javaClass.name)

        // Timeout defaults to 60000 when absent or not numeric and is passed unchanged to the
        // download task.
        val timeout = params.optInt("timeout", 60000)

        // Create and start the download task
        val downloadTaskTaskRegistry = DownloadTask(container!!.appInfo.id, taskId, url, header, timeout)
        val startTime = System.currentTimeMillis()
        val downloadListener = DownloadListener(container, taskId, context, pagePath, url, startTime, callback)
        val downloadTaskTaskRegistry2 = app.download5.DownloadTask(downloadTaskTaskRegistry, downloadListener)
        // The task is registered before its thread starts, so it can be looked up by taskId as
        // soon as it runs.
        TaskRegistry.tasks.put(downloadTaskTaskRegistry.taskId, downloadTaskTaskRegistry2)
        Thread(downloadTaskTaskRegistry2).start()
    }

    /**
     * Listener for download task failure and progress.
     */
    class DownloadListener(
        private val appInfo: MiniApp,
        private val taskId: String,
        private val context: ApiContext,
        private val pagePath: String?,
        private val url: String,
        private val startTime: Long,
        val callback: JsCallback
    ) {

        fun onFail(task: DownloadTask, errorMsg: String?) {
            Log.e("[API:downloadFile]", "fail: errorMsg = $errorMsg")
            sendFail(errorMsg, callback)
            // Failures are recorded with status code -1 alongside the error text.
            reportDownloadResult(context, pagePath, startTime, url, -1, errorMsg)
        }

        /** The file stays in the app's temp dir; the script reads it through its mafile://tmp_ path. */
        fun onSuccess(task: DownloadTask, statusCode: Int) {
            val result = JSONObject()
                .put("tempFilePath", "mafile://" + task.tempFile.toFile().name)
                .put("statusCode", statusCode)
                .put("errMsg", "downloadFile: ok")
            callback.success(result)
            reportDownloadResult(context, pagePath, startTime, url, statusCode, null)
        }

        fun onProgress(task: DownloadTask, progress: Int) {
            Log.d("[API:downloadFile]", "progress $progress")
            // Each event is tagged with taskId so the script can tell concurrent downloads apart,
            // and it carries the total and downloaded byte counts with the progress value.
            appInfo.dispatchToEngine(
                context.getContainer().hostActivity,
                DownloadProgressEvent(task.totalBytes, task.downloadedBytes, progress, taskId)
            )
        }
    }
}
