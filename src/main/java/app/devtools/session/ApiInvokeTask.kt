package app.devtools.session

import app.api2.ApiCallbackSender
import app.api2.InvokeCallback
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.LogLevel

/**
 * Runs one API call of a page's view layer (its JS `invoke`) on the main thread. The answer goes
 * back to the page's web view under the call's id; "request" answers through ApiCallbackSender,
 * which can also deliver a preload result.
 */
class ApiInvokeTask(
    val page: BasePage,
    val command: String,
    val inputParams: String,
    val invokeId: Int
) : Runnable {
    override fun run() {
        GarsarexLogger.logInfo(LogLevel.VIEW_INVOKE_NATIVE, "Api$invokeId $command", inputParams)
        val webView = page.currentWebView
        val callback = if (command == "request") {
            ApiCallbackSender(webView, invokeId, false)
        } else {
            InvokeCallback(webView, invokeId, false)
        }
        val engine = page.viewNative.miniAppEngine
        LogicNativeBase.dispatchApi(command, inputParams, callback, engine, page.viewNative.garsarexGui)
    }
}
