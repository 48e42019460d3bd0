/*
 * Sends an API result back to JavaScript. It builds an onInvokeFinished call for the logic or view
 * layer and evaluates it in the mini app's web view, logging it first at info or error level.
 * Success sends code 0 and failure sends code 1.
 */
package app.api2

import app.devtools.session.GarsarexLogger
import app.devtools.session.MiniAppWebView
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import app.host.JsCallback
import org.json.JSONObject

class InvokeCallback(
    val jsRunnable: MiniAppWebView,
    val apiId: Int,
    val isLogicLayer: Boolean
) : JsCallback {
    /**
     * Both callers pass apiId as the first argument, and errMsg is JSON text inserted as is. For
     * example, apiId 5 with {"a":1} on success gives logicLayer.onInvokeFinished(5, 0, {"a":1}).
     */
    fun buildScript(errno: Int, code: Int, errMsg: String): String {
        var script = if (isLogicLayer) {
            "logicLayer.onInvokeFinished($errno, $code, $errMsg)"
        } else {
            "viewLayer.onInvokeFinished($errno, $code, $errMsg)"
        }
        return script
    }

    override fun success(data: JSONObject) {
        val errMsg = data.toString()
        val script = buildScript(apiId, 0, errMsg)
        GarsarexLogger.logInfo(
            if (isLogicLayer) LogLevel.NATIVE_TO_LOGIC else LogLevel.NATIVE_TO_VIEW,
            "Api$apiId <success>",
            script
        )
        (jsRunnable as WebViewForMiniApp).evaluateScript(script)
    }

    override fun fail(data: JSONObject) {
        val errMsg = data.toString()
        val script = buildScript(apiId, 1, errMsg)
        GarsarexLogger.logError(
            if (isLogicLayer) LogLevel.NATIVE_TO_LOGIC else LogLevel.NATIVE_TO_VIEW,
            "Api$apiId <fail>",
            script
        )
        (jsRunnable as WebViewForMiniApp).evaluateScript(script)
    }
}
