/*
 * Turns storage lookups of preloaded request data into one result object for the wrapped callback.
 * success checks the stored entry against the url, params and header the script asked for, and
 * fail reports that no entry exists. Every outcome reaches the wrapped callback only through
 * onResult, and only when it is a JsResultCallback, never through its success or fail. Each error
 * case carries its own statusCode string and an empty data field.
 */
package app.api2

import android.util.Log
import app.host.JsCallback
import app.host.JsResultCallback
import com.huawei.astp.garsarex.preload.PreloadManager
import org.json.JSONObject

/**
 * Callback wrapper for preload data requests.
 * Manages success/failure callback delivery and parameter matching.
 */
class PreloadCallback(
    private val url: String,
    private val params: JSONObject,
    private val header: JSONObject,
    private val callback: JsCallback
) : JsCallback {

    /**
     * Handles preload data retrieval completion.
     * Validates parameter matching and returns response data.
     */
    override fun success(outputParams: JSONObject) {
        if (PreloadManager.isRequestMatched(outputParams, url, params, header)) {
            // Parameters match - deliver the fetched data
            Log.e("fetchData", "ready")
            val fetchedData = outputParams.optJSONObject("fetchedData")
            if (fetchedData != null) {
                // A stored response that itself succeeded is relabelled, so the script sees errMsg
                // "preload success" and statusCode "0"; any other errMsg passes through unchanged.
                if (fetchedData.optString("errMsg") == "MaRequest:ok") {
                    fetchedData.put("errMsg", "preload success")
                    fetchedData.put("statusCode", "0")
                    Log.d("[API:request]", "preload success")
                }
                if (callback is JsResultCallback) {
                    callback.onResult(fetchedData)
                }
            } else {
                // No fetched data available
                val result = JSONObject()
                result.put("statusCode", "0607004")
                result.put("data", "")
                result.put("errMsg", "fetchData is empty")
                if (callback is JsResultCallback) {
                    callback.onResult(result)
                }
                Log.d("[API:request]", "preload fail,fetchData is empty")
            }
        } else {
            // Parameters mismatch
            val result = JSONObject()
            result.put("errMsg", "parameter mismatch")
            result.put("statusCode", "0607002")
            result.put("data", "")
            if (callback is JsResultCallback) {
                callback.onResult(result)
            }
            Log.d("[API:request]", "preload fail,parameter mismatch")
        }
    }

    /**
     * Handles failure when preload data is not found.
     */
    override fun fail(outputParams: JSONObject) {
        val result = JSONObject()
        result.put("errMsg", "url is not exist")
        result.put("statusCode", "0607001")
        result.put("data", "")
        if (callback is JsResultCallback) {
            callback.onResult(result)
        }
        Log.d("[API:request]", "preload fail,url is not exist")
    }
}
