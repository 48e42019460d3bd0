/*
 * Reports the outcome of an API call back over the debugger socket as an onInvokeFinished message
 * carrying the call's callbackId. success, fail and onResult differ only in the status code they
 * send: 0, 1 and 2. Each one logs the message before sending it.
 */
package app.debugger

import app.devtools.session.GarsarexLogger
import app.host.JsResultCallback
import com.huawei.astp.garsarex.engine.LogLevel
import org.json.JSONObject

class InvokeCallback(val wsClient: DebuggerClient, val callbackId: Int) : JsResultCallback {

    override fun onResult(jsonObject: JSONObject) {
        val invokeFinished = buildInvokeFinished(callbackId, 2, jsonObject.toString())
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, "Api$callbackId <success>", invokeFinished)
        wsClient.send(invokeFinished)
    }

    override fun success(jsonObject: JSONObject) {
        val invokeFinished = buildInvokeFinished(callbackId, 0, jsonObject.toString())
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, "Api$callbackId <success>", invokeFinished)
        wsClient.send(invokeFinished)
    }

    override fun fail(jsonObject: JSONObject) {
        val invokeFinished = buildInvokeFinished(callbackId, 1, jsonObject.toString())
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, "Api$callbackId <success>", invokeFinished)
        wsClient.send(invokeFinished)
    }

    companion object {
        @JvmStatic
        fun buildInvokeFinished(callbackId: Int, statusCode: Int, outputParams: String): String {
            val message = JSONObject()
            message.put("type", "onInvokeFinished")
            message.put("params", JSONObject().put("callbackId", callbackId).put("invokeStatusCode", statusCode).put("outputParams", outputParams))
            return message.toString()
        }
    }
}
