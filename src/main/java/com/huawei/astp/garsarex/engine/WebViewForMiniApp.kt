/*
 * Hosts one mini app page in a WebView and picks its setup from the engine registered for the
 * hosting activity. At construction, a LEGACY-type app gets XunMengWebClient and WebChromeHandler,
 * file-URL access, a user agent suffix and an autoplay rule from its AppConfig. Every other case,
 * including a missing activity or engine, goes to configureDefaultSettings with the inner
 * MiniAppWebViewClient and MiniAppChromeClient. Both loadUrl overloads first ask a client's
 * shouldOverrideUrlLoading and load only when it returns false. The inner client serves temp and
 * store paths from the app data store, injects environment and font scripts, and reports page
 * timings, while the chrome client routes console output, dialogs and prompts.
 */
package com.huawei.astp.garsarex.engine

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.typeinfo.SafeWebViewClient as CacheWebClient
import app.devtools.session.JsResultConfirmListener
import app.devtools.session.XunMengWebClient
import app.devtools.session.LogHtmlCallback
import app.devtools.session.MiniAppWebView
import app.devtools.session.WebChromeHandler
import app.devtools.session.GarsarexLogger as WebConsoleLogger
import app.devtools.session.WebPermissionChromeClient
import app.devtools.session.WebViewTaskRunnable
import app.device.GarsarexBridge
import app.device2.DebugModeUtil
import app.device2.GsonProvider
import app.device2.runOnMainThread
import app.executor.BiLogReporter
import app.callback5.GarsarexListeners
import app.file.FileUtils2
import app.handlers2.ActivityRegistry
import app.handlers2.FileManager
import app.typeinfo.SafeWebViewClient
import com.huawei.astp.garsarex.model.AppConfig
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.font.FontManager
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import com.huawei.astp.garsarex.util.GarsarexLogger
import app.instance.InstanceHolder
import report.upload.PerformanceDataRecord
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import org.json.JSONObject

class WebViewForMiniApp(
    context: Context,
    pagePath: String
) : WebView(context), MiniAppWebView {
    /**
     * Keeps the page path exactly as passed to the constructor.
     */
    val path: String = pagePath

    /**
     * Joins the page path with the shared counter's value before it is incremented, so two views
     * for "pages/index" built when the counter is 3 get "pages/index:3" and "pages/index:4"; the
     * counter is never reset.
     */
    val webViewId = pagePath + ":" + instanceCount++

    internal var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * JvmField exposes instanceCount as a plain static field, so Java callers read and write the
     * same counter that webViewId increments.
     */
    companion object {
        @JvmField
        var instanceCount = 0
    }

    init {
        // The registry is keyed by class name, so the lookup finds the activity only when this
        // view's context is that activity.
        val miniApp = ActivityRegistry.findActivity(context::class.java.name)
        val engine = miniApp?.engine
        // When an engine exists, appConfig must be non-null, because the !! throws otherwise; with
        // no activity or no engine, construction takes the default branch.
        if (engine != null && engine.appConfig!!.type == MiniAppType.LEGACY.value) {
            val miniAppConfig: AppConfig = engine.appConfig!!
            setWebViewClient(XunMengWebClient(context))
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            setVerticalScrollBarEnabled(false)
            setHorizontalScrollBarEnabled(false)
            setWebChromeClient(WebChromeHandler(context))
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.allowFileAccess = true
            WebView.setWebContentsDebuggingEnabled(isDebugEnabled())
            settings.allowUniversalAccessFromFileURLs = true
            settings.allowFileAccessFromFileURLs = true
            settings.databaseEnabled = true
            // Appends a marker straight onto the existing user agent string, with no separator.
            settings.userAgentString = settings.userAgentString + "hwminiapp"
            settings.javaScriptEnabled = true
            // With videoAutoPlay true, media may start without a user gesture; with false, a
            // gesture is required.
            settings.mediaPlaybackRequiresUserGesture = !miniAppConfig.videoAutoPlay
        } else {
            configureDefaultSettings()
        }
    }

    /**
     * Prefixes the code with "javascript:" and posts it to the main thread through
     * WebViewTaskRunnable, so callers on any thread can use it.
     */
    fun evaluateScript(code: String) {
        val tmpScript = "javascript:" + code
        runOnMainThread(WebViewTaskRunnable(0, this, tmpScript))
    }

    /**
     * Unlike the legacy branch, this setup leaves file-URL cross access and database storage unset
     * and turns caching off, so each load goes to the source or to shouldInterceptRequest.
     */
    fun configureDefaultSettings() {
        setWebViewClient(MiniAppWebViewClient())
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        this.webChromeClient = MiniAppChromeClient()
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.allowFileAccess = true

        WebView.setWebContentsDebuggingEnabled(isDebugEnabled())

        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * True when the global settings enable debug, or when the registered activity reports debug
     * mode; a missing activity counts as false through the == true comparison.
     */
    fun isDebugEnabled(): Boolean {
        return InstanceHolder.currentInstance.settings.enableDebug ||
                ActivityRegistry.findActivity(context::class.java.name)?.isDebugMode == true

    }

    /**
     * On API 26 and later the installed client decides, because getWebViewClient exists only from
     * that level; earlier builds check with a new SafeWebViewClient. A true result means the URL
     * is blocked: it is logged and nothing loads.
     */
    override fun loadUrl(url: String) {
        val isUrlNotSafe = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webViewClient.shouldOverrideUrlLoading(this, url)
        } else {
            SafeWebViewClient(context).shouldOverrideUrlLoading(this, url)
        }
        if (isUrlNotSafe) {
            Log.e("WebViewForMiniApp", "url not safe")
        } else {
            super.loadUrl(url)
        }

    }

    /**
     * Same gate as the single-argument overload; headers are passed on only when the URL is
     * allowed.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String?, String?>) {
        val isUrlNotSafe = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webViewClient.shouldOverrideUrlLoading(this, url)
        } else {
            SafeWebViewClient(context).shouldOverrideUrlLoading(this, url)
        }

        if (isUrlNotSafe) {
            Log.e("WebViewForMiniApp", "url not safe")
        } else {
            super.loadUrl(url, additionalHttpHeaders)
        }
    }

    /**
     * Inner class so it can reach the outer context and evaluateScript.
     */
    inner class MiniAppWebViewClient: CacheWebClient(context) {
        // Serves temp and store paths of the mini app from its local file storage.
        fun interceptGarsarexResource(filePathIn: String): WebResourceResponse? {
            // Anything that is neither a temp path nor a store path returns null, so the caller
            // falls back to the superclass.
            val isMaFile = FileManager.MafilePaths.isTempPath(filePathIn) ||  FileManager.MafilePaths.isStorePath(filePathIn)
            if (!isMaFile) {
                return null
            }
            Log.d("WebViewForMiniApp","intercept garsarex resource.")
            val miniApp = ActivityRegistry.findActivity(context::class.java.name)

            var decryptedFile: File? = null
            val engine = miniApp?.engine
            // Without an engine or appDataStore, decryptedFile stays null and the method returns
            // null.
            if (engine?.appDataStore != null) {
                val appDataStore = engine.appDataStore!!
                val isTempFile = FileManager.MafilePaths.isTempPath(filePathIn)
                // The same relative path is resolved against tempDir for temp paths and against
                // storeDir for all others.
                val relativePath = FileManager.MafilePaths.toRelativePath(filePathIn)
                val rootDir = if (isTempFile) {
                    appDataStore.tempDir
                } else {
                    appDataStore.storeDir
                }

                val proposedPath = rootDir.resolve(relativePath)
                // A file is served only when FileUtils2.isSafePath accepts the resolved path and
                // the path exists; otherwise it is logged and null is returned.
                if (FileUtils2.isSafePath(proposedPath.getPath()) && proposedPath.exists()) {
                    decryptedFile = proposedPath.toFile()
                } else {
                    Log.e("MaFileManager", "filePath is not exist or not safe")
                }
            }
            if (decryptedFile != null) {
                // guessContentTypeFromStream needs mark support, which BufferedInputStream gives;
                // it peeks and resets, so the response stream still starts at the first byte. The
                // MIME type is null when it cannot be recognised.
                val inputStream = BufferedInputStream(FileInputStream(decryptedFile))
                val mimeType = URLConnection.guessContentTypeFromStream(inputStream)
                return WebResourceResponse(mimeType, "UTF-8", inputStream)
            }
            return null
        }
        /**
         * Runs for every loaded resource, so both environment scripts are posted again each time.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            evaluateScript("window && (window.__ma_environment='miniprogram');")
            evaluateScript("ma.env.USER_DATA_PATH='mafile://usr'")
            // The global font from FontManager is applied when there is no activity or when the
            // engine has no custom fonts.
            val miniApp = ActivityRegistry.findActivity(context::class.java.name)
            if (miniApp == null) {
                Log.e("WebViewForMiniApp", "app is null, load font global failed.")
                FontManager.loadCustomFont(view)
            } else {
                val fontList = miniApp.engine?.customFonts
                if (fontList.isNullOrEmpty()) {
                    FontManager.loadCustomFont(view)
                }
            }

            // Looks the activity up again; only an engine with a non-empty customFonts map goes
            // past this point.
            val miniApp2 = ActivityRegistry.findActivity(context::class.java.name)
            if (miniApp2 == null) {
                Log.e("WebViewForMiniApp", "app is null, load font global failed.")
                return
            }
            val fontList2 = miniApp2.engine?.customFonts
            if (fontList2.isNullOrEmpty()) return

            // Only the last font in the map's iteration order is kept: with fonts A then B, B's
            // familyName and fontPath are used.
            var lastFont: CustomFont? = null
            for (font in fontList2.values) {
                lastFont = font
                font.toString()
            }
            // lastFont is non-null here because the map was checked as non-empty.
            val fontName = lastFont!!.familyName
            val fontPath = lastFont.fontPath
            val globalFontName = lastFont.familyName
            val bodyFontName = lastFont.familyName
            // The script adds a style element with an @font-face rule, forces that family on every
            // element with !important and sets the body's fontFamily. It is loaded as a
            // javascript: URL, so when view is this class it passes through the overridden loadUrl
            // gate.
            val jsString = "javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:" +
                    fontName + ";src:url('" + fontPath + "');}*{font-family:" + globalFontName +
                    " !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"" +
                    bodyFontName + "\";}()"
            view!!.loadUrl(jsString)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The page's outerHTML is handed to LogHtmlCallback before any of the checks below.
            view!!.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();", LogHtmlCallback())
            // Reporting runs only for MaBaseActivity contexts that have a registered activity.
            if (context !is MaBaseActivity) {
                return
            }
            val miniApp = ActivityRegistry.findActivity(context::class.java.name)
            if (miniApp == null) {
                return
            }

            // A null url ends the callback; the query is stripped, so "pages/a.html?x=1" becomes
            // "pages/a.html" before the relative path is built.
            var pageName = url ?: return
            pageName = pageName.substringBefore("?")
            val pagePath = GarsarexPathUtils.getRelativePath(pageName, miniApp)
            val appInfo = miniApp.appInfo
            // With no back history the page counts as the first one: at progress 100 startup is
            // reported and, if the app is enabled in GarsarexListeners, it is disabled with its
            // appInfo as JSON. Later pages report page-load completion.
            if (!view.canGoBack()) {
                if (view.progress == 100) {
                    PerformanceDataRecord.reportStartup(appInfo.id)
                    if (GarsarexListeners.isAppEnabled(appInfo.id)) {
                        GarsarexListeners.disableApp( GsonProvider.gson.toJson(appInfo))
                    }
                }
            } else {
                PerformanceDataRecord.finishPageLoading(appInfo.id, pagePath)
            }

            // The page-finish report needs progress 100, whatever the back history.
            if (view.progress == 100) {
                BiLogReporter.reportPageFinish(context, miniApp, pagePath)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            if (context !is MaBaseActivity) {
                return
            }
            val miniApp = ActivityRegistry.findActivity(context::class.java.name)
            if (miniApp == null) {
                return
            }

            // dispatchAll runs on the engine's eventDispatcher at every page start, after the same
            // activity checks as onPageFinished.
            miniApp.engine?.eventDispatcher?.dispatchAll()
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // With global debug enabled, the load continues despite the SSL error; otherwise the
            // superclass decides.
            if (InstanceHolder.currentInstance.settings.enableDebug) {
                handler?.proceed()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            // A null request turns into the string "null" here; any path the interceptor does not
            // claim goes to the superclass.
            val response =  interceptGarsarexResource(request?.url.toString())
            return if (response == null) {
                    return super.shouldInterceptRequest(view, request)
            } else { response }
        }

        /**
         * Older string-based overload, with the same fallback to the superclass.
         */
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            val response = interceptGarsarexResource(url)
            return  if (response == null) {
                super.shouldInterceptRequest(view, url)
            } else { response }
        }

        /**
         * Errors are only logged; the superclass is not called.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Log.e("WebViewForMiniApp", "webViewClient onReceivedError: errorCode=$errorCode, desc=$description, failingurl=$failingUrl")
        }
    }

    inner class MiniAppChromeClient: WebPermissionChromeClient(context) {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // A null message goes straight to the superclass.
            consoleMessage ?: return super.onConsoleMessage(consoleMessage)
            // Messages containing "Uncaught" go to GarsarexLogger with a flag that is the inverse
            // of debug mode. Every other console message, ordinary logs included, is logged as a
            // "webview js error".
            if (consoleMessage.message().contains("Uncaught")) {
                GarsarexLogger.log(
                    "Garsarex_MSG",
                    "|JavaScript Error||" + consoleMessage.message() + "|",
                    !DebugModeUtil.isDebugMode()
                )
            } else {
                WebConsoleLogger.logError(LogLevel.EMPTY, "WebViewForMiniApp", "webview js error: ${consoleMessage.message()}")
            }

            val miniApp = ActivityRegistry.findActivity(context::class.java.name)
            // DSL apps also forward each message over the page router's socket as
            // {"type":"log","params":message}.
            if (miniApp != null && miniApp.isDsl) {
                val message = JSONObject()
                message.put("type", "log")
                message.put("params", consoleMessage.message())
                miniApp.engine?.pageRouter?.sendSocketResponse(message.toString())
            }
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * Returning true tells the WebView this code owns the result. The dialog cannot be
         * dismissed, so the OK button is the only way to confirm it.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Alert")
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok, JsResultConfirmListener(result))
            builder.setCancelable(false)
            builder.create().show()
            return true
        }

        /**
         * Non-cancelable, so the result is always settled by OK (confirm) or Cancel (cancel).
         */
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok, JsResultConfirmListener(result))
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
            builder.setCancelable(false)
            builder.create().show()
            return true
        }

        /**
         * No dialog is shown: the prompt message goes to GarsarexBridge.callWithTimeout, and its
         * return value is confirmed as the prompt's answer, so page JavaScript gets a synchronous
         * reply. defaultValue is ignored.
         */
        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            result.confirm(GarsarexBridge.callWithTimeout(message))
            return true
        }
    }
}
