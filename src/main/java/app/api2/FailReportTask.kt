/*
 * Delivers a request failure to the script callback, then records it through
 * RequestApi.reportRequest with the same status code, start time and taskId. As a Runnable, it can
 * be posted to any thread the caller chooses.
 */
package app.api2

import android.util.Log
import app.host.ApiContext
import app.host.JsCallback
import org.json.JSONObject

/**
 * Reports failed request information to callback and performance metrics.
 */
class FailReportTask(
    private val errMsg: String,
    private val statusCode: Int,
    private val callback: JsCallback,
    private val apiContext: ApiContext,
    private val params: JSONObject,
    private val startTime: Long,
    private val taskId: String
) : Runnable {

    override fun run() {
        Log.e("[API:request]", "fail: errorMsg = $errMsg")
        
        // Construct and send failure callback
        val result = JSONObject()
        // Only the status code appears in errMsg; the error text itself goes into responseBody.
        result.put("errMsg", "MaRequest:fail, request failed. code = $statusCode")
        result.put("responseBody", errMsg)
        callback.fail(result)
        
        // Report performance metrics
        RequestApi.reportRequest(apiContext, params, startTime, taskId, statusCode, errMsg)
    }
}
