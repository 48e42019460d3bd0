/*
 * Hosts a mini app's logic layer in a WebView and relays messages between its JavaScript and the
 * native engine. JavaScript calls the logicLayerNative object, whose methods post tasks to the
 * main thread. Native code answers by evaluating logicLayer.onNativeNotify or logicLayer.onNotify
 * scripts in the same WebView. start2 must run first to load the service page. The page's
 * SERVICE_READY event then reaches onServiceReady through dispatchToNative and handleNativeEvent,
 * and the started flag set by start2 decides whether a full launch runs or only the user data path
 * is set again. API calls go either to the engine's API registry or to the shared dispatchApi
 * routing in LogicNativeBase.
 */
package app.devtools.session

import app.host.JsCallback

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import app.api2.ApiCallbackSender
import app.api2.InvokeCallback
import app.device2.runOnMainThread
import app.file.ManagedFile
import app.host.HostContainer
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import org.json.JSONObject

class LogicLayerBridge(val garsarexGui: HostContainer, @JvmField val rootPath: ManagedFile, @JvmField val miniAppEngine: MiniAppEngine) :
    LogicNativeBase() {

    val webView = WebViewForMiniApp(garsarexGui.hostActivity, MINI_APP_LOGIC_LAYER)

    init {
        // Registering in init means the interface is in place before start2 loads the page, so
        // scripts on that page can call logicLayerNative from the start.
        webView.addJavascriptInterface(JsBridge(), "logicLayerNative")
    }

    override fun evaluate(script: String?, callback: JsCallback?) {
        runOnMainThread(EvaluateRunnable(webView, script, callback))
    }

    override fun notifyEvent(event: String, params: String?) {
        onEvent(event, "", params)
    }

    override fun onEvent(event: String, viewId: String, params: String?) {
        // event and viewId are quoted, but params is spliced in bare as a JavaScript expression,
        // so it must already be a JSON or JS literal. A null params becomes the literal null
        // through Kotlin's string template.
        val script = "logicLayer.onNativeNotify('$event','$viewId',$params)"
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, event, script)
        webView.evaluateScript(script)
    }

    override fun dispatchToNative(event: String?, params: String?) {
        GarsarexLogger.logInfo(LogLevel.LOGIC_TO_NATIVE, event!!, "params=$params")
        // Only the names in reportApis bypass handleNativeEvent. They go straight to the API
        // registry with a fixed invoke id of 0 rather than a caller-supplied id.
        if (event in reportApis) {
            val registry = miniAppEngine.apiRegistry
            val callback = InvokeCallback(webView, 0, true)
            registry.callApi(garsarexGui, event, params, callback)
        } else {
            super.handleNativeEvent(event, params, miniAppEngine)
        }
    }

    override fun notifyLogic(event: String?, viewId: String?, params: String?) {
        val script = "logicLayer.onNotify('$event','$viewId',$params)"
        GarsarexLogger.logInfo(LogLevel.EMPTY, "logicLayer.onNotify", "event=$event, viewId=$viewId, params=...")
        webView.evaluateScript(script)
    }

    override fun sendToView(event: String?, viewIds: String?, params: String?) {
        LogicNativeBase.Companion.dispatchToView(event, viewIds, params, miniAppEngine)
    }

    override fun onServiceReady() {
        if (started) {
            // Already started: only the user data path is set again, with no launch page and no
            // background task.
            webView.evaluateScript("ma.env.USER_DATA_PATH='mafile://usr'")
        } else {
            // First-start path: the launch page is opened before the path is set, and
            // MultiActionTask then runs on a new thread of its own.
            miniAppEngine.openLaunchPage(false)
            webView.evaluateScript("ma.env.USER_DATA_PATH='mafile://usr'")
            Thread(MultiActionTask(this@LogicLayerBridge, 0)).start()
        }
    }

    override fun start2(onlyOnce: Boolean) {
        Log.d(
            "Garsarex_MSG",
            "|   EVENT_MODE   |     EVENT OR API    | DETAIL-INFO |"
        )
        Log.d(
            "Garsarex_MSG",
            "|----------------|---------------------|-------------|"
        )
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, "", "==LOGIC LAYER START==")
        // The service page URL is the file URL of rootPath's parent directory, not of rootPath
        // itself.
        val servicePage: String = rootPath.parent.toFile().toURI().toURL().toString()
        webView.loadUrl(servicePage)
        // onServiceReady reads this flag when SERVICE_READY arrives later, so passing true skips
        // the launch page on that call.
        started = onlyOnce
    }

    override fun invokeApi(apiId: Int, api: String?, rawEventParams: String?) {
        GarsarexLogger.logInfo(LogLevel.LOGIC_INVOKE_NATIVE, "Api$apiId $api", rawEventParams)
        val callback = InvokeCallback(webView, apiId, true)
        try {
            // api!! sits inside the try, so a null api throws a NullPointerException that the
            // catch turns into a failure callback. Only "request" gets an ApiCallbackSender, yet
            // an exception on that path is still reported through the InvokeCallback with the same
            // apiId.
            if (api!! == "request") {
                val apiRegistry = miniAppEngine.apiRegistry
                val apiCallback = ApiCallbackSender(webView, apiId, true)
                apiRegistry.callApi(garsarexGui, api, rawEventParams, apiCallback)
            } else {
                dispatchApi(api, rawEventParams, callback, miniAppEngine, garsarexGui)
            }
        } catch (e: Exception) {
            val errorMsg = JSONObject().put("errMsg", "exception occurred when api run")
            callback.fail(errorMsg)
        }
    }

    inner class JsBridge {
        /**
         * JavascriptInterface methods are called on a WebView background thread, so each one posts
         * its work to this main-looper handler instead of acting directly.
         */
        val mainHandler = Handler(Looper.getMainLooper())

        init {
            val handlerThread = HandlerThread("LogicToNative")
            handlerThread.start()
            // 该 Handler 创建后未被保存
            Handler(handlerThread.looper)
            handlerThread.quitSafely()
        }

        @JavascriptInterface
        fun invoke(command: String, inputParams: String, invokeId: Int) {
            mainHandler.post(InvokeTask(this@LogicLayerBridge, command, inputParams, invokeId))
        }

        @JavascriptInterface
        fun notifyNative(event: String, paramsString: String) {
            mainHandler.post(ChatListTask(0, event, this@LogicLayerBridge, paramsString))
        }

        @JavascriptInterface
        fun notifyViewLayer(event: String, webViewIds: String, paramsString: String) {
            mainHandler.post(
                NotifyViewLayersTask(
                    this@LogicLayerBridge,
                    event,
                    webViewIds,
                    paramsString
                )
            )
        }
    }

    companion object {
        /**
         * Passed to the WebViewForMiniApp constructor when the logic-layer WebView is created.
         */
        const val MINI_APP_LOGIC_LAYER = "framework/service/service.html"

        @JvmField
        val reportApis = setOf("reportPerformance", "reportLog", "reportEvent")
    }
}
