/*
 * Handles WebView callbacks for mini-app pages shown in hostContext. Page start stores a
 * PageStartTime in PerformanceDataRecord.pageStartTimes under app id plus relative path. Page
 * finish reports either a page load or, for the entry page at full progress, app startup; both
 * find the app through ActivityRegistry by the host activity's class name. Requests with the
 * shinemosdk scheme are served straight from the mini-app's files. Navigation is routed by scheme:
 * tel opens the dialer, intent and unknown schemes go to other apps, native calls into the top
 * XunMengPage, and web or file loads may save the last page path before the WebView loads them.
 */
package app.devtools.session

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.typeinfo.SafeWebViewClient as CacheWebClient
import app.callback5.GarsarexListeners
import app.device2.DebugModeUtil
import app.device2.GsonProvider
import app.executor.BiLogReporter
import app.file.FileUtils2
import app.handlers2.ActivityRegistry
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.model.font.FontManager
import com.huawei.astp.garsarex.model.log.PageStartTime
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexLogger as LogWriter
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import report.upload.PerformanceDataRecord
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.URISyntaxException
import java.net.URLConnection

/**
 * hostContext is used for app lookups and for starting intents. The page start and finish
 * callbacks do nothing when it is not an MaBaseActivity registered in ActivityRegistry.
 */
class XunMengWebClient(@JvmField val hostContext: Context) : CacheWebClient(hostContext) {

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // The custom font is reapplied on every resource load, not once per page.
        FontManager.loadCustomFont(view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val activity = hostContext
        if (activity !is MaBaseActivity) return
        val miniApp =
            ActivityRegistry.findActivity(activity::class.java.name) ?:
            return
        // A null url skips reporting. Only the part before the first "?" is kept, so
        // "a/home.html?id=2" becomes "a/home.html"; without a query indexOf gives -1, which the
        // range check leaves alone.
        val url = url ?: return
        var path = url
        val index = path.indexOf("?")
        if (index in 0..<path.length) {
            path = path.substring(0, index)
        }
        val path1 = GarsarexPathUtils.getRelativePath(path, miniApp)
        // A WebView that can go back is showing a later page, so only that page's load is
        // finished. With no history this is the entry page, and startup is reported once progress
        // reaches 100.
        view?.let {
            if (it.canGoBack()) {
                PerformanceDataRecord.finishPageLoading(miniApp.appInfo.id, path1)
            } else {
                if (it.progress == 100) {
                    PerformanceDataRecord.reportStartup(miniApp.appInfo.id)
                    // If the app is still enabled in GarsarexListeners, its appInfo is serialized
                    // to JSON and passed to disableApp after startup is reported.
                    if (GarsarexListeners.isAppEnabled(miniApp.appInfo.id)) {
                        val json = GsonProvider.gson.toJson(miniApp.appInfo)
                        GarsarexListeners.disableApp(json)
                    }
                }
            }
            // Page-finish BI logging runs in both cases, but only at progress 100.
            if (it.progress == 100) {
                BiLogReporter.reportPageFinish(activity, miniApp, path1)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val activity = hostContext
        if (activity !is MaBaseActivity) return
        val miniApp =
            ActivityRegistry.findActivity(activity::class.java.name) ?:
            return
        // Pending engine events are dispatched at each page start, before the null-url check, so
        // they run even when url is null.
        miniApp.engine?.eventDispatcher?.dispatchAll()
        val url = url ?: return
        val path = GarsarexPathUtils.getRelativePath(url, miniApp)
        val performanceDataRecord = PerformanceDataRecord
        // The key joins app id and relative path with no separator, e.g. id "a1" and path
        // "pages/home.html" give "a1pages/home.html". The path here still holds any query, and a
        // later start of the same page overwrites the entry.
        val key = miniApp.appInfo.id + path
        performanceDataRecord.pageStartTimes[key] = PageStartTime(
            miniApp.appInfo.id,
            miniApp.appInfo.version,
            System.currentTimeMillis(),
            path,
            0L
        )
    }

    override fun onReceivedError(
        view: WebView?, errorCode: Int, description: String?, failingUrl: String?
    ) {
        // Only logs the failure, with no retry or fallback page.
        val detailInfo = "webViewClient onReceivedError: " +
                "errorCode=$errorCode, desc=$description, failingurl=$failingUrl"
        LogWriter.error(
            "Garsarex_$TAG",
            "|${TAG.padEnd(21)}|$detailInfo|",
            !DebugModeUtil.isDebugMode()
        )
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(
        view: WebView?, request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null request becomes the text "null", which has no scheme and so goes to super.
        val url = Uri.parse(request?.url.toString())
        val schema = url.scheme
        val path = url.path
        val host = url.host
        GarsarexLogger.logWebClientInfo(
            "shouldInterceptRequest $url, schema: $schema, host:$host, path:$path"
        )
        return if (schema == "shinemosdk") {
            val miniApp =
                ActivityRegistry
                    .findActivity(hostContext::class.java.name)
            val filePath = "${miniApp?.appPath}/app/$host$path"

            // 根据指定路径获取输入流
            if (!FileUtils2.isSafePath(filePath)) {
                Log.e(TAG, "filePath is not safe")
                return null
            }
            val inputStream = File(filePath)
            if (inputStream.exists()) {
                // The stream is buffered because guessContentTypeFromStream needs mark/reset
                // support and returns null without it. A null or unknown type is passed on as the
                // MIME type.
                val input = BufferedInputStream(FileInputStream(inputStream))
                val mimeType = URLConnection.guessContentTypeFromStream(input)
                WebResourceResponse(mimeType, "UTF-8", input)
            } else {
                // A missing file returns null, so the WebView handles the request itself.
                GarsarexLogger.logErrorWithTag(TAG, "filePath: $filePath is not exsit")
                null
            }
        } else {
            super.shouldInterceptRequest(view, request)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // The base client gets the first chance; if it handles the URL, no scheme routing happens
        // here.
        if (super.shouldOverrideUrlLoading(view, request)) {
            return true
        }
        val url = request.url
        val scheme = url.scheme
        GarsarexLogger.logWebClientInfo("should handle url: $url")
        val context = hostContext
        if (scheme != null) {
            when (scheme) {
                "tel" -> {
                    // tel links are always consumed; without an Activity context nothing is
                    // dialed.
                    if (context !is Activity) return true.also {
                        Log.d(TAG, "context is not a activity")
                    }
                    var telNum = ""
                    if (!TextUtils.isEmpty(url.host)) {
                        telNum = url.host!!
                    } else {
                        val schemeSpecificPart = request.url.toString()
                        val index = schemeSpecificPart.indexOf(":")
                        telNum = if (index > 0 && index < schemeSpecificPart.length - 1) {
                            schemeSpecificPart.substring(index + 1, schemeSpecificPart.length)
                        } else {
                            ""
                        }
                    }
                    if (!TextUtils.isEmpty(telNum)) {
                        val tel = "tel:$telNum"
                        val uri = Uri.parse(tel)
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still places the call. A missing dialer is just logged.
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.e(TAG, "isTelSchemeDealed ActivityNotFoundException")
                        }
                    }
                    return true
                }

                "intent" -> {
                    try {
                        // The parsed intent gets the BROWSABLE category and loses its selector and
                        // component, so it resolves only to activities accepting browsable links,
                        // not to a target named in the URL. Parse and launch failures are logged,
                        // and the URL is still consumed.
                        val intent: Intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setSelector(null)
                        intent.setComponent(null)
                        GarsarexLogger.logInfo(LogLevel.EMPTY, TAG, "intent: $intent")
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e(TAG, "intent scheme ActivityNotFoundException")
                    } catch (e: URISyntaxException) {
                        Log.e(TAG, "intent scheme URISyntaxException")
                    }
                    return true
                }

                "native" -> {
                    val funcName = url.host
                    if (funcName.isNullOrEmpty()) {
                        return true
                    }
                    // 解析js方法名称，成功则回调call_back，params在call_back内部回传
                    val callback: String
                    val params: String
                    try {
                        callback = url.getQueryParameter("callback") ?: funcName
                        params = url.getQueryParameter("data") ?: "{}"
                    } catch (e: UnsupportedOperationException) {
                        Log.e(TAG, "UnsupportedOperationException")
                        return true
                    }

                    GarsarexLogger.logInfo(
                        LogLevel.EMPTY, TAG, "URI: $url, funName: $funcName, callback: $callback, params: $params"
                    )
                    // Names match case-insensitively; the listed ones are accepted and ignored.
                    when (funcName.lowercase()) {
                        "performance", "dotlog", "menu",
                        "sdkloaded", "contentloaded", "locate" -> {
                            Log.d(TAG, "do nothing temporary")
                        }

                        else -> {
                            try {
                                // The target is the last child of the activity's frame layout, the
                                // topmost page. An empty layout gives null, and the call is
                                // skipped. A context that is not an MaBaseActivity, or a child
                                // that is not a BasePage, throws and is logged by the catch. Only
                                // XunMengPage receives the call.
                                val currentPage =
                                    (context as MaBaseActivity).getFrameLayout().let {
                                        if (it.childCount > 0) {
                                            val currentView = it.getChildAt(it.childCount - 1)
                                            currentView as BasePage
                                        } else {
                                            null
                                        }
                                    }
                                if (currentPage is XunMengPage) {
                                    currentPage.callNativeApi(funcName, params, callback);
                                }
                            } catch (e: Exception) {
                                GarsarexLogger.logError(
                                    LogLevel.EMPTY, TAG, "api invoke failed: ${e.localizedMessage}\n ${e.message}"
                                )
                            }
                        }
                    }
                    return true
                }

                "gmsg" -> {
                    // gmsg URLs are left for the WebView to load.
                    return false
                }

                "file", "http", "https" -> {
                    val urlString = url.toString()
                    val connectMiniApp = ActivityRegistry
                        .findActivity(context::class.java.name)
                    if (connectMiniApp == null) {
                        Log.i(TAG, "savePagePathToSp end app is null")
                    } else {
                        // A missing restartStrategy counts as "homePage". Only
                        // "homePageAndLatestPage" saves the new page path, and paths still
                        // starting with http after relativizing are not saved.
                        val restartStrategy = connectMiniApp.engine?.appConfig?.restartStrategy
                        val realStrategy = if (restartStrategy.isNullOrEmpty()) {
                            "homePage"
                        } else {
                            restartStrategy
                        }
                        if (realStrategy == "homePageAndLatestPage") {
                            val pagePath = GarsarexPathUtils.getRelativePath(urlString, connectMiniApp)
                            if (!pagePath.trim().startsWith("http")) {
                                GarsarexPathUtils.savePathToSp(
                                    pagePath, connectMiniApp.appInfo.id
                                )
                            }
                        }
                    }
                    // false lets the WebView load file and web URLs itself after the optional
                    // save.
                    return false
                }
            }
        }
        // Unknown or missing scheme: hand it to another application
        try {
            // A null scheme or any scheme not matched above ends here. Another app is asked to
            // view it; if none can, the WebView loads it itself. Either way the URL counts as
            // handled.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = url
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No applications can handle it.
            // We'll try loading it as a normal url.
            view.loadUrl(request.url.toString())
        }
        return true
    }

    companion object {
        private const val TAG = "XunMengWebClient"
    }
}
