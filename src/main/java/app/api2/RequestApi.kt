/*
 * Implements the "request" JS API. handle checks that the url is present and looks like a web URL
 * and that the method is GET or POST, then starts two threads: a PreloadFetchTask and a
 * FileUploadRunnable that carries the request settings, a main-looper Handler and the start time.
 * RequestResultCallback posts outcomes back through that Handler and records timing through
 * reportRequest. Each failed check sends two results to the same callback: an "invalid preload
 * rule" result first, then an errMsg fail. preloadManager is object-wide state that each handle
 * call replaces.
 */
package app.api2

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.log.RequestData
import com.huawei.astp.garsarex.preload.PreloadManager
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import app.callback5.NativeApiContext
import app.debugger.DebuggerMessageTask
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.JsResultCallback
import app.host.StringCallback
import report.upload.PerformanceDataRecord
import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
@ApiPermissions("request")
internal object RequestApi : JsApiHandler {

    @JvmField
    var sequence = 0
    /**
     * Reading this before the first handle call throws UninitializedPropertyAccessException; each
     * later call overwrites it with the current engine's preloader.
     */
    lateinit var preloadManager: PreloadManager

    override fun handleWith(ctx: NativeApiContext, params: JSONObject, callback: JsCallback) {
        return CallbackUtils.invokeHandler(this, ctx, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        return CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Log.i("[API:request]", "input: $params")

        // The lookup key is the host activity's localClassName; the two !! throw
        // NullPointerException if no activity is registered under it or it has no engine.
        val activityContext = ActivityRegistry.findActivity(
            context.container.getHostActivity().localClassName
        )!!
        preloadManager = activityContext.engine!!.preloader
        // The worker threads started below use this main-looper Handler to post results back to
        // the UI thread.
        val handler = Handler(Looper.getMainLooper())

        val url = params.optString("url", "")
        // optString with an empty default means a missing url and an explicit empty string both
        // fail here.
        if (url.isEmpty()) {
            failInvalidRule(callback)
            val errMsg = context.container.getHostActivity().getString(R.string.urlNotString)
            failWithMessage(errMsg, callback)
            Log.d("[API:request]", "parameter.url should be String")
            return
        }
        // Only the trimmed url must match, so surrounding whitespace passes this check, while the
        // untrimmed url is what the tasks receive.
        if (!Patterns.WEB_URL.matcher(url.trim()).matches()) {
            failInvalidRule(callback)
            val errMsg = context.container.getHostActivity().getString(R.string.urlInvalid)
            failWithMessage(errMsg, callback)
            Log.d("[API:request]", "parameter.url invalid")
            return
        }

        // The comparison is case-sensitive, so "post" or "get" is rejected as unsupported.
        val method = if (params.has("method")) params.getString("method") else "GET"
        if (method == "POST" || method == "GET") {
        } else {
            Log.d("[API:request]", "fail:ErrorMsg = unsupported method")
            failInvalidRule(callback)
            val errMsg =
                context.container.getHostActivity().getString(R.string.methodUnsupported)
            failWithMessage(errMsg, callback)
            return
        }

        // data stays untyped (a JSONObject, array or string as sent), with an empty string when
        // absent.
        val data = if (params.has("data")) params.get("data") else ""
        val header = if (params.has("header")) params.getJSONObject("header") else JSONObject()
        // optInt falls back to 60000 when the key is missing or cannot be read as an int.
        val timeout = params.optInt("timeout", 60000)
        // Taken before the threads start, so the duration later reported includes thread start-up
        // and the whole fetch.
        val fetchStartTime = System.currentTimeMillis()

        // The preload lookup and the actual request run on separate threads
        val preloadFetchTask = PreloadFetchTask(url, data, header, method, callback)
        // Nothing orders this thread against the one below; either may finish first.
        Thread(preloadFetchTask).start()

        val runnable = FileUploadRunnable(
            url, data, method, header, timeout, context,
            handler, params, fetchStartTime, callback
        )
        Thread(runnable).start()
    }

    /**
     * The callback must be a JsResultCallback; the cast throws otherwise. Putting null for
     * "data" removes that key from the result.
     */
    private fun failInvalidRule(callback: JsCallback) {
        // statusCode is stored as a string, not a number, and putting null for "data" leaves that
        // key out.
        val result = JSONObject()
            .put("statusCode", "0607005")
            .put("errMsg", "invalid preload rule")
            .put("data", null)
        (callback as JsResultCallback).onResult(result)
    }

    /**
     * The message follows the prefix directly, with no space after the comma: "MaRequest:fail,"
     * plus the text.
     */
    private fun failWithMessage(message: String, callback: JsCallback) {
        val errMsg = JSONObject()
        errMsg.put("errMsg", "MaRequest:fail," + message)
        callback.fail(errMsg)
    }

    /**
     * Builds a RequestData record and hands it to PerformanceDataRecord. The activity is looked up
     * by javaClass.name, unlike the localClassName lookup in handle; if nothing is found, nothing
     * is reported. A "pagePath" in params overrides the path from GarsarexPathUtils. Duration is
     * now minus fetchStartTime: a start at 1000 ms and a report at 1350 ms gives 350.
     */
    fun reportRequest(
        context: ApiContext, params: JSONObject, fetchStartTime: Long,
        url: String, code: Int, message: String
    ) {
        val activity = context.container.getHostActivity()
        val miniApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        val customPagePath = params.optString("pagePath", "")
        var pagePath = if (TextUtils.isEmpty(customPagePath)) GarsarexPathUtils.getPagePath(
            context
        ) else customPagePath
        if (miniApp != null) {
            var appInfo = miniApp.appInfo
            var appId = appInfo.id
            var appVersion = appInfo.version
            var duration = System.currentTimeMillis() - fetchStartTime
            var verifyTime = System.currentTimeMillis()
            val requestData = RequestData(
                appId,
                appVersion,
                "request",
                pagePath!!,
                duration,
                verifyTime,
                url,
                code,
                message
            )
            PerformanceDataRecord.reportRequestData(requestData)
        }
    }

    /**
     * Result callback for a request. onSuccess parses the response as JSON, which throws on
     * non-JSON text, and posts a DebuggerMessageTask with code 2 to the Handler. It then reports
     * status 200 on the calling thread, not the main thread. onFail leaves reporting and the JS
     * failure to a posted FailReportTask.
     */
    internal class RequestResultCallback(
        private val handler: Handler,
        private val context: ApiContext,
        private val params: JSONObject,
        private val startTime: Long,
        private val url: String,
        private val callback: JsCallback
    ) : StringCallback {

        override fun onSuccess(response: String) {
            val preloader = JSONObject(response)
            val msgTask = DebuggerMessageTask(2, preloader, callback)
            handler.post(msgTask)
            reportRequest(context, params, startTime, url, 200, "success")
        }

        override fun onFail(errorCode: Int, errorMsg: String) {
            val failReportTask =
                FailReportTask(errorMsg, errorCode, callback, context, params, startTime, url)
            handler.post(failReportTask)
        }
    }
}
