/*
 * Sends the outcome of a native API call back into a mini-app web view as a JavaScript call to
 * onInvokeFinished on either the logic-layer or the view-layer object. Each of the three result
 * methods builds its script with buildInvokeScript using a fixed status code. It then logs the
 * script at a level chosen by isLogicLayer and evaluates it on the web view. The web view must be
 * a WebViewForMiniApp, or the cast throws.
 */
package app.api2

import app.devtools.session.MiniAppWebView
import app.devtools.session.GarsarexLogger
import app.host.JsResultCallback
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import org.json.JSONObject

class ApiCallbackSender(val jsRunnable: MiniAppWebView, val apiId: Int, val isLogicLayer: Boolean) :
    JsResultCallback {
    override fun onResult(result: JSONObject) {
        // Code 2 marks a preload result, kept apart from success (0) and fail (1).
        val callback = buildInvokeScript(apiId, 2, result.toString())
        val level = if (isLogicLayer) LogLevel.NATIVE_TO_LOGIC else LogLevel.NATIVE_TO_VIEW
        GarsarexLogger.logError(level, "Api$apiId <preload>", callback)
        (jsRunnable as WebViewForMiniApp).evaluateScript(callback)
    }

    override fun success(result: JSONObject) {
        val callback = buildInvokeScript(apiId, 0, result.toString())
        val level = if (isLogicLayer) LogLevel.NATIVE_TO_LOGIC else LogLevel.NATIVE_TO_VIEW
        GarsarexLogger.logError(level, "Api$apiId <success>", callback)
        (jsRunnable as WebViewForMiniApp).evaluateScript(callback)
    }

    fun buildInvokeScript(apiId: Int, errCode: Int, data: String?): String {
        // data is joined in unquoted, so it must already be a JavaScript literal such as JSON
        // object text; for apiId 7, code 0 and "{}" on the logic layer this yields
        // logicLayer.onInvokeFinished(7, 0, {}), and a null data becomes the literal null.
        return (if (isLogicLayer) "logicLayer" else "viewLayer") + ".onInvokeFinished(" + apiId + ", " + errCode + ", " + data + ")"
    }

    override fun fail(result: JSONObject) {
        val callback = buildInvokeScript(apiId, 1, result.toString())
        val level = if (isLogicLayer) LogLevel.NATIVE_TO_LOGIC else LogLevel.NATIVE_TO_VIEW
        GarsarexLogger.logError(level, "Api$apiId <fail>", callback)
        (jsRunnable as WebViewForMiniApp).evaluateScript(callback)
    }
}
