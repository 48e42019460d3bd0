package com.huawei.astp.garsarex.engine

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.api2.InvokeCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.ui.input.MaInput
import com.huawei.astp.garsarex.ui.input.MaTextArea
import android.support.v4.widget.SwipeRefreshLayout
import app.devtools.session.ApiInvokeTask
import app.devtools.session.EvalEventRunnable
import app.devtools.session.LoadUrlRunnable
import app.devtools.session.NavigationBarInsetsListener
import app.devtools.session.PageEventTask
import app.devtools.session.PageTaskRunnable
import app.devtools.session.ViewEngine
import app.device2.ColorParser
import app.webview.nav.WebFontChangeListener
import app.handlers2.ActivityRegistry
import app.instance.InstanceHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base Android view for one mini-app page. It inflates the page layout, hosts WebViewForMiniApp
 * instances in a frame container, and wires up pull-to-refresh plus the native input and textarea
 * helpers. Page JavaScript reaches native code through JsBridge, which posts each call as a task
 * to the main looper. Native code replies through viewNative (route events, socket responses) or
 * by evaluating script in the top web view. Usually loadHtmlPage records the URL, may register a
 * font listener and posts a PageTaskRunnable, and release unregisters that listener. Subclasses
 * decide how openPage starts loading.
 */
abstract class BasePage(
    // 页面路径
    private var pagePath: String,
    activity: Activity,
    viewNative: ViewEngine,
    isHomePage: Boolean,
) :
    LinearLayout(activity) {
    // 字体监听器
    private var fontListener: WebFontChangeListener? = null
    val viewNative: ViewEngine = viewNative
    val isHomePage: Boolean = isHomePage
    /**
     * Starts as a web view built with path "empty" that is never added to the container.
     * loadWebView replaces it with the most recently added view.
     */
    var currentWebView = WebViewForMiniApp(activity, "empty")
    /**
     * dispatchCdpMessage treats the last child of this container as the top web view.
     */
    internal val webViewContainer: FrameLayout
    val refreshLayout: SwipeRefreshLayout
    var input: MaInput
    var textArea: MaTextArea
    /**
     * Set by loadHtmlPage together with htmlUrl.
     */
    var pageOpenType: String? = null
    /**
     * notifyAppRoute dereferences this with !!, so loadHtmlPage must have run with a non-empty URL
     * first.
     */
    var htmlUrl: String? = null

    init {
        // The layout must be inflated before the findViewById calls below. Each !! throws if the
        // layout lacks that id.
        inflate(activity, R.layout.garsarex_page, this)
        webViewContainer = findViewById<FrameLayout>(R.id.layout_web)!!

        refreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        // Enabled per page config keyed by "<pagePath>.html", e.g. "pages/index" gives
        // "pages/index.html". It is read only once here, so a later setPagePath does not change
        // it.
        refreshLayout.setEnabled(
            viewNative.miniAppEngine.isPullDownRefreshEnabled(
                "${pagePath}.html"
            )
        )
        // A refresh notifies the top page's view layer, as startPullDownRefresh does.
        refreshLayout.setOnRefreshListener({
            viewNative.notifyPullDownRefresh()
        })
        // Returning true while the web view can still scroll up (direction -1) stops the refresh
        // gesture until the page is at its top.
        refreshLayout.setOnChildScrollUpCallback { _: SwipeRefreshLayout?, _: View? ->
            currentWebView.canScrollVertically(-1)
        }

        val edit = findViewById<EditText>(R.id.inputEditText)!!
        input = MaInput(this, edit)
        val editArea = findViewById<EditText>(R.id.inputEditTextArea)!!
        textArea = MaTextArea(this, editArea)
        // Runs from init, so an override in a subclass runs before that subclass's own properties
        // are initialized.
        initWindowInsets()
    }

    fun setAccentColor(color: String){
        val colorAccent = ColorParser.parseColor(color)
        refreshLayout.setColorSchemeColors(colorAccent)
    }

    fun setPrimaryColor(color: String){
        val colorPrimary = ColorParser.parseColor(color)
        refreshLayout.setProgressBackgroundColorSchemeColor(colorPrimary)
    }

    open fun initWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(this, NavigationBarInsetsListener())
    }

    open fun onPageShow(){

    }

    val webViewId: String
        get() = currentWebView.webViewId

    /**
     * Returns the current web view's path, not the pagePath field. setPagePath changes only the
     * field, which updateNavigationBar and the tab checks use.
     */
    fun getPagePath() = currentWebView.path

    fun setPagePath(path: String) {
        this.pagePath = path
    }

    fun dispatchCdpMessage(id: Int, data: String, webViewId: String) {
        // Needs at least one child in the container, and the last child must be a
        // WebViewForMiniApp, or the cast throws.
        val webView = webViewContainer.getChildAt(webViewContainer.childCount - 1) as WebViewForMiniApp
        val wvid = webView.webViewId
        // On a mismatch, the CDP id still gets an empty result, e.g. id 7 gives
        // {"data":"{\"id\":7,\"result\":{}}"}, and it goes out through sendCdpResponse.
        if (wvid != webViewId) {
            Log.d(
                "PageEngine",
                "cdp target webviewId: " + webViewId + " is not match top webviewId: " + wvid
            )
            val result = JSONObject()
            result.put("id", id)
            result.put("result", JSONObject())
            val resp = JSONObject()
            resp.put("data", result.toString())
            val respText = resp.toString()

            sendCdpResponse(respText)
        } else {
            // Escapes the text so it can sit inside the single-quoted JS string below, e.g. it's
            // becomes it\'s and a newline becomes \n.
            val text = StringBuilder()
            for (ch in data) {
                when (ch) {
                    '\n' -> text.append("\\n")
                    '\r' -> text.append("\\r")
                    '\t', '\"', '\'', '\\' -> text.append('\\')
                        .append(ch)
                    else -> text.append(ch)
                }
            }

            val escapeData = text.toString()
            val script = "window.maclecdp.sendRawMessage('$escapeData')"
            Log.d("PageEngine", "notify cdp message: $data")

            webView.evaluateScript(script)
        }
    }

    fun loadWebView(pagePath: String) {
        // Each call adds a new web view on top of the container. Earlier web views stay below it,
        // and the new one becomes currentWebView.
        val webView = WebViewForMiniApp(this.context, pagePath)
        // The bridge is attached before any page loads, so page scripts can see it as
        // window.viewLayerNative.
        webView.addJavascriptInterface(JsBridge(), "viewLayerNative")
        currentWebView = webView
        val param = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webViewContainer.addView(webView, param)
    }

    fun handleInsertWebView(data: String, invokeCallback: InvokeCallback) {
        val jsonObject = JSONObject(data)
        val url = jsonObject.optString("src", "")
        // A missing "src" gives "" through optString, so the call fails early.
        if (url.isNullOrEmpty()) {
            Log.e("PageEngine", "webview component only support https url")
            invokeCallback.fail()
            return
        }

        fun isDebuggable(): Boolean {
            val context = InstanceHolder.currentInstance.settings

            return context.enableDebug
        }
        //不是https且不是调试模式
        if(!url.startsWith("https") && !isDebuggable()){
            Log.e("PageEngine", "webview component only support https url")
            invokeCallback.fail()
            return
        }

        val header = jsonObject.optString("header")
        val headers = LinkedHashMap<String, String>()

        // 如果header不为空
        if (!TextUtils.isEmpty(header)) {
            // 解析header参数
            var headerObj = JSONObject()
            // Malformed header JSON leaves headerObj empty, so the page loads without headers
            // instead of failing.
            try {
                headerObj = JSONObject(header)
            } catch (ex: JSONException) {
                Log.e("PageEngine", "exception occurred when parse header")
            }

            // 获取所有键
            val keys = headerObj.keys()
            // 遍历键值对
            while (keys.hasNext()) {
                val key = keys.next()
                val value = headerObj.optString(key)
                // Pairs with an empty key or an empty value are skipped. A LinkedHashMap keeps the
                // remaining headers in JSON key order.
                if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    headers[key] = value
                }
            }
        }

        // The load is queued on this view's handler, so success is reported before the URL
        // actually loads.
        post(LoadUrlRunnable(this, url, headers))
        invokeCallback.success(JSONObject())
    }

    fun loadHtmlPage(url: String, openType: String?) {
        // An empty URL returns here, leaving htmlUrl and pageOpenType unchanged and posting
        // nothing.
        if (TextUtils.isEmpty(url)) {
            return
        }
        this.htmlUrl = url
        this.pageOpenType = openType
        val app = ActivityRegistry.findActivity(context.javaClass.name)
        if (app != null) {
            val currentApp = ActivityRegistry.findActivity(context.javaClass.name)
            // The font listener is added only when the app has no custom fonts. A null engine or
            // null font list counts as none.
            val loaderFonts = if (currentApp == null) {
                Log.e("PageEngine", "app is null, load font global failed.")
                false
            } else {
                val engine = currentApp.engine
                val hasCustomFonts = engine?.customFonts?.isNotEmpty() ?: false
                hasCustomFonts
            }
            if (!loaderFonts) {
                val engine = app.engine
                val listener = WebFontChangeListener(currentWebView, context)
                fontListener = listener
                engine?.eventDispatcher?.tasks?.apply {
                    // The contains check stops the same listener instance from being added twice.
                    if (!contains(listener)) {
                        add(listener)
                    }
                }
            }
        }
        // The page task is posted whether or not a mini app was found for this activity.
        post(PageTaskRunnable(this, 0))
    }

    private fun isTabPage(path: String): Boolean {
        // A tab page is one of the tab bar's items (appConfig.pages lists every page).
        return viewNative.isTabPage(path)
    }

    /**
     * Reads the window config for "<pagePath>.html". It is applied only when the page's context is
     * a MaBaseActivity; otherwise the call does nothing.
     */
    fun updateNavigationBar() {
        val window =
            viewNative.miniAppEngine.resolvePageWindow("${pagePath}.html")
        val activity = context as? MaBaseActivity
        if (activity != null) {
            val isTab = isTabPage(this.pagePath)
            activity.navigationBarSettings(window, isHomePage, isTab, this.pagePath)
        }
    }

    fun updateBackAndHomeVisibility(showMiniProgramHome: Boolean) {
        val activity = context as? MaBaseActivity
        if (activity != null) {
            val isTab = isTabPage(this.pagePath)
            activity.setBackAndHomeVisible(this.isHomePage, isTab, this.pagePath, showMiniProgramHome)
        }
    }

    fun handleEvent(type: String, data: String) {
        // A componentType of "textarea" goes to textArea, and any other value, or none, goes to
        // input. Unknown event types are ignored, and a JSON parse error is only logged.
        when (type) {
            "LINE_CHANGE" -> {
                Log.d("PageEngine", "line change event handle")
                try {
                    val jsonData = JSONObject(data)
                    val componentType = jsonData.optString("componentType")
                    if (TextUtils.equals(componentType, "textarea")) {
                        textArea.handleLineChanged(data)
                    } else {
                        input.handleLineChanged(data)
                    }
                } catch (jsonException: JSONException) {
                    Log.e("PageEngine", "parse param failed.")
                }
            }

            "SHOW_INPUT" -> {
                Log.d("PageEngine", "show input event handle")
                try {
                    val jsonData = JSONObject(data)
                    val componentType = jsonData.optString("componentType")
                    if (TextUtils.equals(componentType, "textarea")) {
                        textArea.showInput(data)
                    } else {
                        input.showInput(data)
                    }
                } catch (jsonException: JSONException) {
                    Log.e("PageEngine", "parse param failed.")
                }
            }

            "SPECIAL_PAGE_DATA_CHANGE" -> {
                // This event always goes to the single-line input, whatever its payload.
                input.dataChanged(data)
            }
        }
    }

    fun notifyAppRoute() {
        val options = app.json.JsonBuilder.of("openType", "appLaunch")

        val query = JSONObject()
        // Example: "pages/a?x=1&y=2" gives query {"x":"1","y":"2"} and path "pages/a". A repeated
        // key keeps its last value.
        val pathWithArgs = this.htmlUrl!!
        if (pathWithArgs.contains('?')) {
            val strArr = pathWithArgs.substringAfter('?').split('&')
            for (item in strArr) {
                // A pair without '=' uses the whole item as both key and value, because both
                // substring calls return the original string when the delimiter is missing.
                val k = item.substringBefore('=')
                val v = item.substringAfter('=')
                query.put(k, v)
            }
        }

        options.put("query", query)
        options.put("path", pathWithArgs.substringBefore('?'))

        val stackArr = JSONArray()
        // collectPageStack fills stackArr in place before it is added to options.
        viewNative.collectPageStack(stackArr)

        options.put("pageStack", stackArr)

        val data = options.toString()

        viewNative.sendToView("ON_APP_ROUTE", currentWebView.webViewId, data)
    }

    /**
     * Expects JSON whose "data" field holds the payload string. It sends
     * {"type":"cdpResp","params":<payload>} over the socket.
     */
    fun sendCdpResponse(data: String) {
        val jsonObject = JSONObject(data)
        val paramsStr = jsonObject.optString("data")
        val response = JSONObject()
        response.put("type", "cdpResp").put("params", paramsStr)
        viewNative.sendSocketResponse(response.toString())
    }

    abstract fun openPage(htmlUrl: String)

    open fun release() {
        // Loading about:blank stops the current page's content in the current web view only.
        currentWebView.loadUrl("about:blank")
        val listener = fontListener
        if (listener != null) {
            // Runs only if loadHtmlPage registered a listener. Then the !! requires the engine's
            // eventDispatcher to be present.
            viewNative.miniAppEngine.eventDispatcher!!.tasks.apply {
                if (contains(listener)) {
                    remove(listener)
                }
            }
        }
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread. Each method here only
     * posts a task to the main looper, so page work runs on the UI thread in call order.
     */
    inner class JsBridge {
        private val handler: Handler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun invoke(command: String, inputParams: String, invokeCallbackIndex: Int) {
            handler.post(
                ApiInvokeTask(
                    this@BasePage,
                    command,
                    inputParams,
                    invokeCallbackIndex
                )
            )
        }

        @JavascriptInterface
        fun notifyLogicLayer(event: String, webViewId: String, paramsString: String) {
            handler.post(
                PageEventTask(
                    this@BasePage,
                    event,
                    webViewId,
                    paramsString
                )
            )
        }

        @JavascriptInterface
        fun notifyNative(event: String, paramsString: String) {
            handler.post(
                EvalEventRunnable(
                    this@BasePage,
                    event, paramsString
                )
            )
        }
    }

    companion object {
        val navigationApis: Set<String> = setOf(
            "navigateTo",
            "navigateBack",
            "redirectTo",
            "switchTab",
            "reLaunch",
            "showLoading",
            "hideLoading"
        )
        val mapApis: Set<String> = setOf(
            "insertMap",
            "updateMap",
            "removeMap"
        )
        val videoPlayerApis: Set<String> = setOf(
            "insertVideoPlayer",
            "updateVideoPlayer",
            "removeVideoPlayer"
        )
        val cameraApis: Set<String> = setOf(
            "insertCamera",
            "updateCamera"
        )
        val htmlWebViewApis: Set<String> = setOf(
            "insertHTMLWebView"
        )
        val coverViewApis: Set<String> = setOf(
            "insertCoverView",
            "updateCoverView"
        )
        val coverImageApis: Set<String> = setOf(
            "insertCoverImage"
        )
        val recordApis: Set<String> = setOf(
            "startRecord",
            "pauseRecord",
            "resumeRecord",
            "stopRecord",
            "onStartRecord",
            "onPauseRecord",
            "onResumeRecord",
            "onStopRecord",
            "offStartRecord",
            "offPauseRecord",
            "offResumeRecord",
            "offStopRecord"
        )
        val inputEventNames: Set<String> = setOf(
            "SHOW_INPUT",
            "LINE_CHANGE"
        )
        val storageApis: Set<String> = setOf(
            "getStorage",
            "setStorage",
            "removeStorage",
            "clearStorage"
        )
        val documentApis: Set<String> = setOf(
            "openDocument"
        )
        /**
         * Each name gets the "ma_custom_event_" prefix, e.g. "getCurrentRoute" becomes
         * "ma_custom_event_getCurrentRoute". Unlike the other sets, this is a mutable ArrayList.
         */
        val customEventNames: ArrayList<String> = ArrayList(setOf("getCurrentRoute"))
            .apply {
                for (i: Int in indices) {
                    set(i, "ma_custom_event_" + get(i))
                }
            }

        val voiceApis: Set<String> = setOf(
            "playVoice",
            "stopVoice"
        )
        val reportApis: Set<String> = setOf(
            "reportPerformance",
            "reportLog",
            "reportEvent"
        )
    }
}
