/*
 * Turns the outcome of one API call into an onInvokeFinished JSON message, logs it and sends it
 * through the debugger client. The callbackId given at construction tags the message so the
 * receiver can match it to the call. Success and failure share one message shape and differ only
 * in the status code, 0 or 1, and in the log level.
 */
package app.api2

import app.debugger.DebuggerClient
import app.devtools.session.GarsarexLogger
import app.host.JsCallback
import com.huawei.astp.garsarex.engine.LogLevel
import org.json.JSONObject

/**
 * JsCallback implementation that forwards API results to the debugger client.
 */
class ApiResultCallback(
    val wsClient: DebuggerClient,
    val callbackId: Int
) : JsCallback {

    /**
     * Reports a failure with an empty payload, so outputParams becomes the string "{}".
     */
    override fun fail() {
        fail(JSONObject())
    }

    override fun success(jsonObject: JSONObject) {
        val resultStr = jsonObject.toString()
        val message = buildInvokeMessage(callbackId, 0, resultStr)
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, "Api" + callbackId + " <success>", message)
        wsClient.sendToDebugger(message)
    }

    override fun fail(jsonObject: JSONObject) {
        val resultStr = jsonObject.toString()
        val message = buildInvokeMessage(callbackId, 1, resultStr)
        GarsarexLogger.logError(LogLevel.NATIVE_TO_LOGIC, "Api" + callbackId + " <fail>", message)
        wsClient.sendToDebugger(message)
    }

    companion object {
        /**
         * outputParams is stored as the result's serialized text, not as a nested object. For
         * example, success({"a":1}) on callback 7 gives params {callbackId:7, invokeStatusCode:0,
         * outputParams:"{\"a\":1}"}.
         */
        fun buildInvokeMessage(callbackId: Int, statusCode: Int, outputParams: String): String {
            val root = app.json.JsonBuilder.of("type", "onInvokeFinished")
            val params = JSONObject()
                .put("callbackId", callbackId)
                .put("invokeStatusCode", statusCode)
                .put("outputParams", outputParams)
            root.put("params", params)
            return root.toString()
        }
    }
}
