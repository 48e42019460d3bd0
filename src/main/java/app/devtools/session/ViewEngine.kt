/*
 * Runs the page stack and native components of a mini-app inside one host container, and turns JS
 * commands into view changes. Pages are kept twice: as full-size children of the host FrameLayout,
 * stacked bottom to top, and in the pageStack list. Pushes and pops update both. Route commands
 * first pass through dispatchCommand, which loads a sub-package if one is needed, then through
 * handleRouteCommand, which creates, pushes or pops pages. After most page changes onRouteChanged
 * sends ON_APP_ROUTE to the top webview and tears down recording, Bluetooth discovery and native
 * overlays. The other handlers forward recorder, map, video, camera, cover and Bluetooth commands
 * to the host activity or managers, and socketClient carries DSL debug messages once openPage has
 * set it.
 */
package app.devtools.session

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast
import app.debugger.DebuggerClient
import app.handlers2.ActivityRegistry
import app.handlers2.CreateConnectionHandler
import app.handlers2.DiscoveryPermissionCallback
import app.handlers2.GetCharacteristicsHandler
import app.handlers2.GetServicesHandler
import app.handlers2.LocationAuthCallback
import app.handlers2.OpenAdapterHandler
import app.handlers2.WriteCharacteristicHandler
import app.host.HostContainer
import app.host.JsCallback
import app.host.MiniAppManager
import app.recorder.AudioRecorderManager
import app.recorder.RecordAuthCallback
import app.webview.nav.ActivityBackHandler
import app.webview.nav.WebViewHistoryHandler
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.engine.SinglePage
import com.huawei.astp.garsarex.engine.TabPage
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.EmbeddingType
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.SdkErrorEnum
import com.huawei.astp.garsarex.record.RecordState
import com.huawei.astp.garsarex.ui.MaBaseActivity
import report.upload.PerformanceDataRecord
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the host container, whose frameLayout is the visible page stack, and the engine that
 * supplies config, loaders, recorder and Bluetooth state.
 */
class ViewEngine(
    val garsarexGui: HostContainer,
    val miniAppEngine: MiniAppEngine
) {
    /**
     * Pages in push order. It mirrors the BasePage children of frameLayout: getCurrentWebViewId
     * reads its last entry, and popPages and removeAllPages release pages as they take them out of
     * it.
     */
    val pageStack = ArrayList<BasePage>()
    /**
     * The engine's view bridge, read once at construction.
     */
    val viewBridge = miniAppEngine.viewBridge
    /**
     * Commands that go through the isPageMissing check before their own handling. showLoading is
     * in the set, but isPageMissing always returns false for it, so it needs no url.
     */
    val navigationCommands = setOf("navigateTo", "redirectTo", "switchTab", "reLaunch", "showLoading")
    /**
     * Set only in openPage, and only when the app is DSL and the page loader is a
     * MiniAppDebugBridge. While it is null, sendSocketResponse logs and drops messages.
     */
    var socketClient: DebuggerClient? = null  // 用于处理 DSL 调试场景的 socket 通信

    /**
     * Hands the event unchanged to the page loader. ON_APP_ROUTE and ON_PULL_DOWN_REFRESH take
     * this path.
     */
    fun sendToView(commandName: String, viewId: String, params: String) {
        miniAppEngine.pageLoader.onEvent(commandName, viewId, params)
    }

    /**
     * Sends one script to every webview, in any page, whose id appears in viewIds. For example,
     * with viewIds ["3","5"] the webview with id 5 runs viewLayer.onNotify('cmd', ["3","5"],
     * params). Every target gets the whole id array, not only its own id.
     */
    fun notifyViewLayers(commandName: String, viewIds: String, params: String) {
        // viewIds must be JSON array text, or the constructor throws JSONException before any
        // webview is touched.
        val viewIdArray = JSONArray(viewIds)
        for (index in 0 until garsarexGui.frameLayout.childCount) {
            val child = garsarexGui.frameLayout.getChildAt(index)
            if (child is BasePage) {
                // The id list is rebuilt for each page but holds the same strings each time.
                val targetIds = ArrayList<String>()
                for (i in 0 until viewIdArray.length()) {
                    targetIds.add(viewIdArray.getString(i))
                }
                val container = child.webViewContainer
                for (i in 0 until container.childCount) {
                    // The cast assumes every child of webViewContainer is a WebViewForMiniApp; any
                    // other child makes it throw ClassCastException.
                    val webView = container.getChildAt(i) as WebViewForMiniApp
                    for (id in targetIds) {
                        if (id == webView.webViewId) {
                            // commandName goes inside single quotes, while params is spliced in as
                            // raw script text, so it must already be a valid JS expression such as
                            // JSON object text.
                            val script = StringBuilder("viewLayer.onNotify('").append(commandName).append("', ")
                                    .append(viewIdArray).append(", ").append(params).append(")").toString()
                            // Only the event name is logged; ids and params are masked.
                            GarsarexLogger.logInfo(LogLevel.EMPTY, "viewLayer.onNotify", "event=$commandName, viewIds=..., params=...)")
                            webView.evaluateScript(script)
                            // Stops after the first matching id, so each webview runs the script
                            // at most once per call, even when viewIds repeats its id.
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * addView appends at the end of frameLayout, so the new page draws on top and becomes what
     * getTopPage returns. The navigation bar and onPageShow run only after the page is attached.
     */
    fun pushPage(pageView: BasePage) {
        pageStack.add(pageView)
        garsarexGui.frameLayout.addView(pageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        pageView.updateNavigationBar()
        pageView.onPageShow()
    }

    /**
     * Requires a non-empty pageStack; on an empty list lastIndex is -1 and the access throws.
     */
    fun getCurrentWebViewId(): String {
        return pageStack[pageStack.lastIndex].webViewId
    }

    class PageStackUtil {
        companion object {
            @JvmStatic
            fun getTopPage(garsarexGui: HostContainer): BasePage? {
                return if (garsarexGui.frameLayout.childCount > 0) {
                    garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage
                } else {
                    null
                }
            }
        }
    }

    /**
     * Appends {path, webviewId} for each BasePage child, bottom to top, into the caller's array.
     * It returns the top child's id, or "[stack_is_empty]" when the layout is empty or its last
     * child is not a page. Example: pages A (id 1) and B (id 2) give [{A,1},{B,2}] and return "2".
     */
    fun collectPageStack(pageStack: JSONArray): String {
        var webViewId = "[stack_is_empty]"
        for (index in 0 until garsarexGui.frameLayout.childCount) {
            val child = garsarexGui.frameLayout.getChildAt(index)
            if (child is BasePage) {
                val item = JSONObject()
                item.put("path", child.getPagePath())
                item.put("webviewId", child.webViewId)
                pageStack.put(item)
                if (index == garsarexGui.frameLayout.childCount - 1) {
                    webViewId = child.webViewId
                }
            }
        }
        return webViewId
    }

    /**
     * resolveSubPackagePage returns a pair. When first is false, the route runs at once. When
     * first is true and second names a sub-package, the route waits until that package loads. When
     * first is true and second is null, neither the route nor the callback runs.
     */
    fun dispatchCommand(
        commandName: String,
        callbackHandler: JsCallback,
        paramsJson: String
    ) {
        val packageLoader = miniAppEngine.packageLoader
        val result = packageLoader.resolveSubPackagePage(commandName, paramsJson)
        if (!result.first) {
            handleRouteCommand(commandName, callbackHandler, paramsJson)
        } else {
            val subPackage = result.second
            if (subPackage != null) {
                // 先加载分包，加载成功后再执行路由命令
                packageLoader.loadSubPackage(subPackage, object : JsCallback {
                    // Routing is deferred to this point so that the sub-package's pages exist
                    // before createPage and loadHtmlPage look for them.
                    override fun success(outputParams: JSONObject) {
                        handleRouteCommand(commandName, callbackHandler, paramsJson)
                    }

                    // On a load failure the caller gets fail() with no payload, the user sees a
                    // toast, and an SDK error carrying the app id, version, command and raw params
                    // is reported.
                    override fun fail(outputParams: JSONObject) {
                        callbackHandler.fail()
                        Toast.makeText(
                            garsarexGui.hostActivity,
                            garsarexGui.hostActivity.getString(R.string.load_sub_package_error),
                            Toast.LENGTH_LONG
                        ).show()
                        val errorInfo = ArrayList<String?>()
                        errorInfo.add("command is $commandName, inputParams is $paramsJson")
                        val appInfo = miniAppEngine.maApp.appInfo
                        PerformanceDataRecord.reportSdkError(
                            appInfo.id,
                            appInfo.version,
                            errorInfo,
                            CallbackCodeEnum.LOAD_SUB_PACKAGE_ERROR.value,
                            garsarexGui.hostActivity.packageName,
                            SdkErrorEnum.DOWNLOAD_SUBPACKAGE.value
                        )
                    }
                })
            }
        }
    }

    /**
     * Throws JSONException if inputParams is not a JSON object. Commands in navigationCommands
     * pass the missing-page check and answer with their own messages. All other commands share one
     * success or failure message built from the command name.
     */
    fun handleRouteCommand(
        commandName: String,
        callbackHandler: JsCallback,
        inputParams: String
    ) {
        val paramsJson = JSONObject(inputParams)
        val targetUrl = paramsJson.optString("url", "")   // 目标页面地址

        // Used only by navigateBack, through popPages.
        val pageIndex = paramsJson.optInt("delta", 1)     // 返回的页面层数，默认为 1

        // The loading title and mask are read here but used only by showLoading.
        val loadingTitle = paramsJson.optString("title", "loading...")
        val loadingMask = paramsJson.optBoolean("mask", false)
        val callbackResponse = JSONObject()

        if (commandName in navigationCommands) {
            // An unknown page fails here, before the per-command empty-url and tab checks.
            if (isPageMissing(targetUrl, commandName)) {
                callbackHandler.fail(callbackResponse.put("errMsg", "page url not found"))
                return
            }
            when (commandName) {
                "navigateTo" -> {
                    if (TextUtils.isEmpty(targetUrl)) {
                        callbackHandler.fail(callbackResponse.put("errMsg", "navigateTo:fail, " + garsarexGui.hostActivity.getString(R.string.navigateToEmptyUrl)))
                        return
                    }
                    // The query is stripped before the tab lookup, and isTabPage adds ".html". For
                    // example, "pages/home?id=1" is looked up as "pages/home.html".
                    val isTabPageId = isTabPage(targetUrl.split("?")[0])
                    if (isTabPageId) {      // Tab 页不能直接 navigateTo
                        callbackHandler.fail(
                            callbackResponse.put("errMsg", "navigateTo:fail, " + garsarexGui.hostActivity.getString(R.string.navigateToIllegal))
                        )
                        return
                    }
                    // The page is pushed before onRouteChanged, so collectPageStack already lists
                    // it, and ON_APP_ROUTE goes to the new page's webview.
                    val pageView = createPage(targetUrl)
                    pushPage(pageView)
                    val pageName = "navigateTo"
                    // Besides sending the route event, this stops any active recording, closes
                    // Bluetooth discovery and removes video, camera and cover views.
                    onRouteChanged(pageName, targetUrl)
                    pageView.loadHtmlPage(targetUrl, pageName)
                    callbackHandler.success(callbackResponse.put("errMsg", "navigateTo:ok"))
                }

                "redirectTo" -> {
                    if (TextUtils.isEmpty(targetUrl)) {
                        callbackHandler.fail(
                            callbackResponse.put("errMsg", "redirectTo:fail, " + garsarexGui.hostActivity.getString(R.string.redirectToEmptyUrl))
                        )
                        return
                    }
                    val isTabPageId = isTabPage(targetUrl.split("?")[0])
                    if (isTabPageId) {     // Tab 页禁止使用 redirectTo 来进行重定向
                        callbackHandler.fail(
                            callbackResponse.put("errMsg", "redirectTo:fail, " + garsarexGui.hostActivity.getString(R.string.redirectToIllegal))
                        )
                        return
                    }
                    // Replaces the top child. It is taken out of the layout whatever its type, but
                    // it is released and dropped from pageStack only if it is a BasePage.
                    val replacedPage = garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1)
                    garsarexGui.frameLayout.removeViewAt(garsarexGui.frameLayout.childCount - 1)
                    if (replacedPage is BasePage) {
                        replacedPage.release()
                        pageStack.remove(replacedPage)
                    }
                    val pageView = createPage(targetUrl)
                    pushPage(pageView)
                    // redirectTo, reLaunch, switchTab and navigateBack report through recordRoute
                    // with an empty url, so their route event has no query. Only navigateTo sends
                    // the target url.
                    recordRoute(this, "redirectTo")
                    pageView.loadHtmlPage(targetUrl, "navigateTo")
                    callbackHandler.success(callbackResponse.put("errMsg", "redirectTo:ok"))
                }

                "reLaunch" -> {
                    if (TextUtils.isEmpty(targetUrl)) {
                        callbackHandler.fail(callbackResponse.put("errMsg", "reLaunch:fail, " + garsarexGui.hostActivity.getString(R.string.reLaunchEmptyUrl)))
                        return
                    }
                    // Empties both the layout and pageStack, so the new page becomes the only
                    // page.
                    removeAllPages()   // 清空容器中所有视图页面
                    val pageView = createPage(targetUrl)
                    pushPage(pageView)
                    recordRoute(this, "reLaunch")
                    pageView.openPage(targetUrl)
                    callbackHandler.success(callbackResponse.put("errMsg", "reLaunch:ok"))
                }

                "switchTab" -> {
                    // For a tab url createPage has already emptied the whole stack, so the pushed
                    // TabPage becomes the only page. A non-tab url fails without being pushed.
                    val pageView = createPage(targetUrl)
                    if (pageView is TabPage) {
                        pushPage(pageView)
                        val pageName = "switchTab"
                        // The tab is switched before the route is recorded, which is the reverse
                        // of the order navigateTo uses.
                        pageView.switchTab(targetUrl, pageName)
                        recordRoute(this, pageName)
                        callbackHandler.success(callbackResponse.put("errMsg", "switchTab:ok"))
                    } else {
                        callbackHandler.fail(callbackResponse.put("errMsg", "switchTab: fail, can not switch to no-tabbar page"))
                    }
                }

                "showLoading" -> {
                    if (loadingTitle == null) {
                        callbackHandler.fail(callbackResponse.put("errMsg", "showLoading: " + garsarexGui.hostActivity.getString(R.string.executeFailed) + ", " + garsarexGui.hostActivity.getString(R.string.titleEmpty)))
                        return
                    }
                    // Loading UI exists only on MaBaseActivity hosts; any other host answers with
                    // the failure message.
                    val hostActivity = garsarexGui.hostActivity
                    if (hostActivity is MaBaseActivity) {
                        hostActivity.showLoading(loadingTitle, loadingMask)
                        callbackHandler.success(callbackResponse.put("errMsg", "showLoading: " + garsarexGui.hostActivity.getString(R.string.executeSuccess)))
                        return
                    }
                    callbackHandler.fail(callbackResponse.put("errMsg", "showLoading: " + garsarexGui.hostActivity.getString(R.string.executeFailed)))
                }
            }
        } else {
            // Each branch yields a Boolean, so the callback below is shared. Commands not listed
            // here fall to else and fail.
            val isSuccess = when (commandName) {
                "navigateBack" -> {
                    // A tab page is always alone in the stack (createPage clears it), so there is
                    // nothing beneath it to return to.
                    if (PageStackUtil.getTopPage(garsarexGui) is TabPage) {
                        callbackHandler.fail(
                            callbackResponse.put("errMsg", "navigateBack:fail cannot navigate back at first page.")
                        )
                        return
                    }
                    // Succeeds only if popPages removed something. With one page, delta clamps to
                    // 0 and the command fails.
                    popPages(pageIndex)
                }

                "hideLoading" -> {
                    hideLoading()
                    true
                }

                "startPullDownRefresh" -> {
                    // A disabled refresh layout still counts as success but starts nothing. Any
                    // exception, such as a ClassCastException from getTopPage, counts as failure.
                    try {
                        val topPage = PageStackUtil.getTopPage(garsarexGui)
                        if (topPage != null) {
                            val refresh = topPage.refreshLayout
                            if (refresh.isEnabled()) {
                                refresh.setRefreshing(true)
                                // The native side is notified only after the spinner is marked as
                                // refreshing.
                                topPage.viewNative.notifyPullDownRefresh()
                            }
                            true
                        } else {
                            false
                        }
                    } catch (exception: Exception) {
                        false
                    }
                }

                "stopPullDownRefresh" -> {
                    try {
                        val topPage = PageStackUtil.getTopPage(garsarexGui)
                        if (topPage != null) {
                            topPage.refreshLayout.setRefreshing(false)
                            true
                        } else {
                            false
                        }
                    } catch (exception: Exception) {
                        false
                    }
                }

                else -> false
            }
            val hostActivity = garsarexGui.hostActivity
            if (isSuccess) {
                callbackHandler.success(
                    callbackResponse.put("errMsg", commandName + ": " + hostActivity.getString(R.string.executeSuccess))
                )
            } else {
                callbackHandler.fail(
                    callbackResponse.put("errMsg", commandName + ": " + hostActivity.getString(R.string.executeFailed))
                )
            }
        }
    }

    /**
     * delta is clamped to stackSize - 1, so the bottom page always stays. For example, with 3
     * pages delta 5 becomes 2, and with 1 page delta 1 becomes 0, so nothing is popped and false
     * is returned. A negative delta also returns false.
     */
    fun popPages(delta: Int): Boolean {
        val stackSize = garsarexGui.frameLayout.childCount
        var delta = delta
        if (delta >= stackSize) {
            Log.e(VIEW_TAG, "delta is larger than page stack size. use page stack size as default")
            delta = stackSize - 1
        }
        if (delta <= 0) {
            Log.e(VIEW_TAG, "delta illegal, do nothing")
            return false
        }

        // 找到栈顶 delta 个 Page 对应的 ID
        val popWebViewIds = ArrayList<String>()
        // The ids are collected before the views are removed, because once the views are gone
        // these indices no longer point to them.
        for (i in (stackSize - delta) until stackSize) {
            val child = garsarexGui.frameLayout.getChildAt(i)
            if (child is BasePage) {
                popWebViewIds.add(child.webViewId)
            }
        }

        // 释放 页面栈、容器视图 中相关资源
        garsarexGui.frameLayout.removeViews(garsarexGui.frameLayout.childCount - delta, delta)
        // Pages are matched by webViewId. Each match is released, then removed through the
        // iterator, which avoids a ConcurrentModificationException while pageStack is being
        // changed.
        for (id in popWebViewIds) {
            val iterator = pageStack.iterator()
            while (iterator.hasNext()) {
                val page = iterator.next()
                if (page.webViewId == id) {
                    page.release()
                    iterator.remove()
                }
            }
        }
        // Recorded after removal, so the route's pageStack and target webview are those of the new
        // top page.
        recordRoute(this, "navigateBack")

        // 更新栈顶页面的 UI 组件
        if (garsarexGui.frameLayout.childCount > 0) {
            // The cast fails if the remaining top child is not a BasePage; the null check only
            // covers a null child.
            val topPage = garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage?
            if (topPage != null) {
                Log.d(VIEW_TAG, "onBackPressed Finished: current page is Entry? " + topPage.isHomePage)
                topPage.updateNavigationBar()
            }
        }
        // Runs only for DSL apps, and reads the new top id from pageStack.
        notifyNewPage()
        return true
    }

    /**
     * The entry path for opening a page. It fires no route event. For a missing path, a
     * MaBaseActivity host shows an error view, and any other host does nothing.
     */
    fun openPage(htmlUrl: String) {
        if (isPageMissing(htmlUrl, "")) {
            val hostActivity = garsarexGui.hostActivity
            if (hostActivity is MaBaseActivity) {
                hostActivity.showPathErrorView(htmlUrl)
            }
            return
        }
        val pageView = createPage(htmlUrl)
        pushPage(pageView)
        pageView.openPage(htmlUrl)

        // The debug socket is taken from the page loader only after the first page is opened, so
        // earlier socket messages are dropped.
        if (miniAppEngine.maApp.isDsl) {   // 初始化 socketClient
            val bridge = miniAppEngine.pageLoader
            if (bridge is MiniAppDebugBridge) {
                socketClient = bridge.debugClient
            } else {
                Log.d(VIEW_TAG, "socketClient initialization failed")
            }
        }
    }

    fun hideLoading() {
        val hostActivity = garsarexGui.hostActivity
        if (hostActivity is MaBaseActivity) {
            hostActivity.hideLoading()
        }
    }

    /**
     * Cuts off the query, then everything from the first dot, and accepts the page if either the
     * bare path or its ".html" form is listed. Example: "pages/a.html?x=1" becomes "pages/a", and
     * is missing only if neither "pages/a" nor "pages/a.html" is in pages.
     */
    fun isPageMissing(url: String, commandName: String): Boolean {
        val part = url.split("?")[0].substringBefore('.')
        val pageList = miniAppEngine.appConfig.pages
        return commandName != "showLoading" && part !in pageList && (part + ".html") !in pageList
    }

    /** Clears the frame layout and releases every page on the stack, which is left empty. */
    private fun removeAllPages() {
        garsarexGui.frameLayout.removeAllViews()
        for (oldPage in pageStack) {
            oldPage.release()
        }
        pageStack.clear()
    }

    /**
     * Creating a tab page first clears the frame layout and the page stack, so a tab page is
     * always the bottom and only view. This side effect happens even if the caller then rejects
     * the page.
     */
    fun createPage(htmlUrl: String): BasePage {
        // Uses the same query and dot trimming as isPageMissing; isTabPage adds ".html" back.
        val pagePath = htmlUrl.split("?")[0].substringBefore('.')
        val isTab = isTabPage(pagePath)
        if (isTab) {
            removeAllPages()
        }
        // Three kinds of page: TabPage for tab paths, SinglePage, whose webview is loaded at once,
        // for non-LEGACY apps, and XunMengPage for LEGACY apps.
        val pageView: BasePage = if (isTab) {
            TabPage(pagePath, garsarexGui.hostActivity, this)
        } else if (miniAppEngine.appConfig.type != MiniAppType.LEGACY.value) {
            // isTab is always false in this branch; it is passed on as is.
            val htmlPage = SinglePage(pagePath, garsarexGui.hostActivity, this, isTab)
            htmlPage.loadWebView(pagePath)
            // For DSL embedding, a back-press handler and a history handler are registered on the
            // shared dispatcher. contains compares with equals, so a fresh handler is skipped only
            // if an equal one is already there.
            if (miniAppEngine.appConfig.embeddingType == EmbeddingType.DSL.value) {
                // This cast throws if the host activity is not a MaBaseActivity.
                val handler = ActivityBackHandler(htmlPage.currentWebView, htmlPage, garsarexGui.hostActivity as MaBaseActivity)
                val eventDispatcher = miniAppEngine.eventDispatcher
                val eventHandlers = eventDispatcher.items
                if (!eventHandlers.contains(handler)) {
                    eventHandlers.add(handler)
                }
                val handler2 = WebViewHistoryHandler(htmlPage.currentWebView, htmlPage)
                val timerEventListeners = eventDispatcher.timers
                if (!timerEventListeners.contains(handler2)) {
                    timerEventListeners.add(handler2)
                }
            }
            htmlPage
        } else {
            XunMengPage(pagePath, garsarexGui.hostActivity, this, isTab)    // LEGACY 类型小程序下创建 Page
        }
        return pageView
    }

    /**
     * Returns false when the app has no tabBar. Otherwise it needs an exact string match after
     * adding ".html" once. For example, "pages/home" matches "pages/home.html", but
     * "pages/home.htm" becomes "pages/home.htm.html" and does not match.
     */
    fun isTabPage(pagePath: String): Boolean {
        val tabBar = miniAppEngine.appConfig.tabBar ?: return false
        val tabItems = tabBar.list
        var path = pagePath
        if (!path.endsWith(".html")) {
            path += ".html"
        }
        for (item in tabItems) {
            if (item.pagePath == path) {
                return true
            }
        }
        return false
    }

    /**
     * Builds {openType, query, path, pageStack} and sends it to the top webview. It then shuts
     * down page-bound resources so that nothing carries over to the new page.
     */
    fun onRouteChanged(openType: String, url: String) {
        //根据url解析pagePath
        val route = JSONObject()
        val uriObj = Uri.parse(url)
        route.put("openType", openType)
        if (uriObj!=null) {
            val query = uriObj.query
            // A url with no query sends an empty string rather than omitting the key.
            route.put("query", query ?: "")
            val path = uriObj.path!!
            route.put("path", path)
        }
        val pageStack = JSONArray()
        // The target is the top child of the layout, or the "[stack_is_empty]" marker when the top
        // child is not a page.
        val topWebViewId = collectPageStack(pageStack)
        route.put("pageStack", pageStack)
        val routeStr = route.toString()

        sendToView("ON_APP_ROUTE", topWebViewId, routeStr)

        val recorder = miniAppEngine.viewBridge
        // A recording that is running or paused is stopped, reported as stopped, and flagged with
        // an error, so it cannot continue on the new page.
        if (recorder.status == RecordState.STATUS_START
            || recorder.status == RecordState.STATUS_PAUSE
        ) {
            recorder.stopRecording()
            recorder.notifyRecordStop()
            recorder.showError("recorder page is unavailable")
        }

        // Any nonzero discovery state closes the adapter, with no callback to answer.
        if (miniAppEngine.bluetoothManager.discoveryState != 0) {
            miniAppEngine.bluetoothManager.closeAdapter(null)
        }

        //移除video、camera和cover组件
        val hostActivity = garsarexGui.hostActivity
        // Native overlays belong to the old page and are dropped only for MaBaseActivity hosts.
        if (hostActivity is MaBaseActivity) {
            hostActivity.removeVideoPlayer()
            hostActivity.removeCamera()
            hostActivity.removeCoverViews()
            hostActivity.removeCoverImages()
        }
    }

    /**
     * 处理小程序中与 recorder 相关的命令，包括：开始录音、暂停录音、继续录音、停止录音。
     */
    fun handleRecordCommand(commandName: String, paramsJson: String) {
        // The recorder is rebound to the current container and activity before each command, so
        // later callbacks reach the right host.
        val recorder = miniAppEngine.viewBridge
        recorder.garsarexGui = garsarexGui
        recorder.activity = garsarexGui.hostActivity
        val params = JSONObject(paramsJson)
        val tag = recorder.tag
        when (commandName) {
            "startRecord" -> {
                // Checks run in a fixed order: idle state, duration, sample rate, channels, bit
                // rate. The first failure reports through showError and stops.
                if (recorder.status == RecordState.STATUS_START || recorder.status == RecordState.STATUS_PAUSE) {
                    recorder.showError("recorder is not idle, can’t start")
                    return
                }
                // Accepts 101 to 180000 inclusive. The default of 60000 passes, and 100 is
                // rejected.
                val duration = params.optInt("duration", 60000)
                if (!(101 <= duration && duration < 180001)) {
                    val errorString = "invalid duration $duration, duration should be integer which is greater than 100 and less than 180000"
                    recorder.showError(errorString)
                    return
                }
                val sampleRate = params.optInt("sampleRate", 8000)
                if (sampleRate !in recorder.sampleRates) {
                    val errorString = "invalid sampleRate $sampleRate, sampleRate should be one of [8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000]"
                    recorder.showError(errorString)
                    return
                }
                val numberOfChannels = params.optInt("numberOfChannels", 2)
                if (numberOfChannels !in 1..2) {
                    val errorString = "invalid numberOfChannels $numberOfChannels, numberOfChannels should be 1 or 2"
                    recorder.showError(errorString)
                    return
                }
                val encodeBitRate = params.optInt("encodeBitRate", 48000)
                // The bit-rate range is keyed by sample rate, and both bounds are inclusive. A
                // sample rate with no table entry returns here silently, with no error shown.
                val bitRateRange = recorder.bitRateTable[sampleRate] ?: return
                val (minBitRate, maxBitRate) = bitRateRange
                if (encodeBitRate !in minBitRate..maxBitRate) {
                    val errorString = "invalid encodeBitRate $encodeBitRate, encodeBitRate should be greater than $minBitRate and less than $maxBitRate"
                    recorder.showError(errorString)
                    return
                }
                // Starting the recording itself is left to RecordAuthCallback, which gets the
                // params once the record scope is checked.
                MiniAppManager.checkScope(recorder.garsarexGui.hostActivity, RecordAuthCallback(recorder, params),
                    "scope.record")
            }

            "pauseRecord" -> {
                // On N and above the recorder is paused. Below N it is stopped instead, but the
                // status still becomes pause, so resumeRecord later restarts it through
                // startRecording.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (recorder.status != RecordState.STATUS_START) {
                        recorder.showError("recorder is not recording, can't pause")
                        return
                    }
                    try {
                        recorder.recorder?.pause()
                        recorder.status = RecordState.STATUS_PAUSE
                        val recordPauseEvent = AudioRecorderManager.RecordPauseEvent()
                        // The pause event is dispatched only if ActivityRegistry finds an entry
                        // for this activity's class name.
                        val activityWrapper = ActivityRegistry.findActivity(recorder.activity::class.java.name)
                        activityWrapper?.dispatchToEngine(recorder.activity, recordPauseEvent)
                    } catch (exception: Exception) {
                        Log.e(tag, "pauseRecord failed: " + exception.javaClass.simpleName)
                        recorder.showError("pauseRecord failed: " + exception.javaClass.simpleName)
                    }
                } else {
                    // Android < N 没有 pause，只能 stop 模拟
                    if (recorder.status != RecordState.STATUS_START) {
                        recorder.showError("recorder is not recording, can't pause")
                        return
                    }
                    try {
                        recorder.recorder?.stop()
                        recorder.status = RecordState.STATUS_PAUSE
                        val recordPauseEvent = AudioRecorderManager.RecordPauseEvent()
                        val activityWrapper = ActivityRegistry.findActivity(recorder.activity::class.java.name)
                        activityWrapper?.dispatchToEngine(recorder.activity, recordPauseEvent)
                    } catch (exception: Exception) {
                        Log.e(tag, "pauseRecord failed: " + exception.javaClass.simpleName)
                        recorder.showError("pauseRecord failed: " + exception.javaClass.simpleName)
                    }
                }
            }

            "resumeRecord" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Android N 及以上，直接调 resume()
                    recorder.resumeRecording()
                    return
                }
                else {
                    // Android < N 没有暂停/继续，重新开始录制
                    if (recorder.status != RecordState.STATUS_PAUSE) {
                        recorder.showError("recorder is not paused, can’t resume")
                        return
                    }
                    try {
                        // The status is set to start only if startRecording does not throw.
                        recorder.startRecording(params)
                        recorder.status = RecordState.STATUS_START
                    } catch (exception: Exception) {
                        Log.e(tag, "pauseRecord failed: " + exception.javaClass.simpleName)
                        recorder.showError("pauseRecord failed: " + exception.javaClass.simpleName)
                    }

                }
            }

            "stopRecord" -> {
                // Stopping is allowed from both the running and the paused state; an idle recorder
                // gets an error instead.
                if (recorder.status == RecordState.STATUS_START || recorder.status == RecordState.STATUS_PAUSE) {
                    try {
                        recorder.stopRecording()
                        recorder.notifyRecordStop()
                    } catch (exception: Exception) {
                        Log.e(tag, "stopRecord failed: " + exception.javaClass.simpleName)
                        recorder.showError("")
                    }
                } else {
                    recorder.showError("recorder is currently idle, can’t stop")
                }
            }

            else -> recorder.showError("this command is error")
        }
    }

    /**
     * 处理小程序中与 map 相关的命令，包括：插入、更新、移除地图，添加、移除标记点，移动到指定位置。
     */
    fun handleMapCommand(commandName: String, callbackHandler: JsCallback?, paramsJson: String) {
        // Each command parses params afresh and forwards them to the host. If the host is not a
        // MaBaseActivity, or the command is unknown, nothing answers the callback.
        val hostActivity = garsarexGui.hostActivity
        if (hostActivity is MaBaseActivity) {
            when (commandName) {
                "insertMap" -> hostActivity.insertMap(JSONObject(paramsJson), callbackHandler)
                "updateMap" -> hostActivity.updateMap(JSONObject(paramsJson), callbackHandler)
                "removeMap" -> hostActivity.removeMap(JSONObject(paramsJson), callbackHandler)
                "addMarkers" -> hostActivity.addMarkers(JSONObject(paramsJson), callbackHandler)
                "removeMarkers" -> hostActivity.removeMarkers(JSONObject(paramsJson), callbackHandler)
                "moveToLocation" -> hostActivity.moveToLocation(JSONObject(paramsJson), callbackHandler)
                else -> Log.e(VIEW_TAG, "not support Map command: $commandName")
            }
        }
    }

    /**
     * 处理小程序中与 video 相关的命令，包括：插入、更新、移除播放器及播放动作变化。
     */
    fun handleVideoCommand(
        commandName: String,
        callbackHandler: JsCallback?,
        paramsJson: String
    ) {
        // Update and remove answer success with an empty object as soon as the host call returns.
        // VIDEO_ACTION_CHANGED has no callback.
        val hostActivity = garsarexGui.hostActivity
        if (hostActivity is MaBaseActivity) {
            when (commandName) {
                "insertVideoPlayer" -> hostActivity.insertVideoPlayer(JSONObject(paramsJson), callbackHandler)
                "updateVideoPlayer" -> {
                    hostActivity.updateVideoPlayer(JSONObject(paramsJson))
                    callbackHandler?.success(JSONObject())
                }

                "removeVideoPlayer" -> {
                    hostActivity.removeVideoPlayer()
                    callbackHandler?.success(JSONObject())
                }

                "VIDEO_ACTION_CHANGED" -> hostActivity.onVideoActionChange(JSONObject(paramsJson))
                else -> Log.e(VIEW_TAG, "not support video command: $commandName")
            }
        }
    }

    /**
     * 处理小程序中与 camera 相关的命令，包括：开始录像、结束录像、调整焦距等命令。
     */
    fun handleCameraCommand(
        commandName: String,
        callbackHandler: JsCallback,
        paramsJson: String
    ) {
        // All six camera commands pass the callback on to the host. Unknown commands are only
        // logged.
        val hostActivity = garsarexGui.hostActivity
        if (hostActivity is MaBaseActivity) {
            when (commandName) {
                "insertCamera" -> hostActivity.insertCamera(JSONObject(paramsJson), callbackHandler)
                "updateCamera" -> hostActivity.updateCamera(JSONObject(paramsJson), callbackHandler)
                // 调整焦距
                "CAMERA_SETZOOM" -> hostActivity.setZoom(JSONObject(paramsJson), callbackHandler)
                // 开始录像
                "CAMERA_STARTRECORD" -> hostActivity.startRecord(JSONObject(paramsJson), callbackHandler)
                // 结束录像
                "CAMERA_STOPRECORD" -> hostActivity.stopRecord(JSONObject(paramsJson), callbackHandler)
                "CAMERA_TAKEPHOTO" -> hostActivity.takePhoto(JSONObject(paramsJson), callbackHandler)
                else -> Log.e(VIEW_TAG, "not support camera command: $commandName")
            }
        }
    }

    /**
     * 处理小程序中的 cover-view 组件：插入，更新
     */
    fun handleCoverView(commandName: String, paramsJson: String) {
        // Cover views take no callback; unknown commands are only logged.
        val hostActivity = garsarexGui.hostActivity
        if (hostActivity is MaBaseActivity) {
            when (commandName) {
                "insertCoverView" -> hostActivity.insertCoverView(JSONObject(paramsJson))
                "updateCoverView" -> hostActivity.updateCoverView(JSONObject(paramsJson))
                else -> Log.e(VIEW_TAG, "not support cover-view command: $commandName")
            }
        }
    }

    /**
     * 处理小程序中的 cover-image 组件：插入
     */
    fun handleCoverCommand(commandName: String, paramsJson: String) {
        val hostActivity = garsarexGui.hostActivity
        if (hostActivity is MaBaseActivity) {
            when (commandName) {
                "insertCoverImage" -> hostActivity.insertCoverImage(JSONObject(paramsJson))
                else -> Log.e(VIEW_TAG, "not support cover-view command: $commandName")
            }
        }
    }

    /**
     * 通过 socket 通信向外部发送响应或事件通知
     */
    fun sendSocketResponse(response: String) {
        // The non-null check guards the later !!. Messages sent before openPage sets socketClient
        // are lost.
        if (socketClient == null) {
            Log.e(VIEW_TAG, "view socket client is not initialized")
            return
        }
        socketClient!!.sendToDebugger(response)
        Log.d(VIEW_TAG, "response to socket server: $response")
    }

    /**
     * 通知 onPullDownRefresh
     */
    fun notifyPullDownRefresh() {
        // Does nothing when the layout is empty. Otherwise it sends ON_PULL_DOWN_REFRESH with "{}"
        // to the top page's webview.
        val pageView = PageStackUtil.getTopPage(garsarexGui) ?: return
        val webViewId = pageView.webViewId
        val eventString = JSONObject().toString()
        sendToView("ON_PULL_DOWN_REFRESH", webViewId, eventString)
    }

    /**
     * 通知：当前页面已导航切换
     */
    fun notifyNewPage() {
        // Sends a newPage message with the current webviewId from pageStack over the debug socket,
        // only for DSL apps.
        if (miniAppEngine.maApp.isDsl) {
            val response = app.json.JsonBuilder.of("type", "newPage")
            response.put("params", JSONObject().put("webviewId", getCurrentWebViewId()))
            sendSocketResponse(response.toString())
        }
    }

    /**
     * 处理小程序中的蓝牙命令，包括：蓝牙打开、写入关闭等。
     */
    fun handleBluetoothCommand(
        commandName: String,
        callbackHandler: JsCallback,
        paramsJson: String
    ) {
        val bluetoothManager = miniAppEngine.bluetoothManager
        // Malformed params become an empty object, so handlers see missing fields rather than a
        // parse exception.
        val params = try { JSONObject(paramsJson) } catch (exception: JSONException) {
            JSONObject()
        }
        when (commandName) {
            "openBluetoothAdapter" -> {
                bluetoothManager.authorizeThenRun(
                    params,
                    callbackHandler,
                    "openBluetoothAdapter",
                    OpenAdapterHandler(bluetoothManager)
                )
            }

            "closeBluetoothAdapter" -> bluetoothManager.closeAdapter(callbackHandler)
            "startBluetoothDevicesDiscovery" -> {
                // A discovery state of zero rejects this command and the four device commands
                // below before any authorization.
                if (bluetoothManager.discoveryState == 0) {
                    BluetoothManager.failWithMessage("startBluetoothDevicesDiscovery fail, can not start bluetooth discovery, because adapter state is not valid", callbackHandler)
                    return
                }
                val activity = garsarexGui.hostActivity
                // Permissions go through the controller found for this activity class. Without
                // bluetooth permission, both location and bluetooth are requested; with it, only
                // location. If no controller is found, the command fails.
                val activityWrapper = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
                val garsarexManager = activityWrapper?.engine?.capsuleController
                if (garsarexManager != null) {
                    val permission = garsarexManager.isAllowed("scope.bluetooth")
                    if (!permission) {
                        garsarexManager.requestScopes(
                            arrayListOf("scope.location", "scope.bluetooth"),
                            LocationAuthCallback(
                                bluetoothManager,
                                params,
                                callbackHandler
                            ),
                            garsarexManager.activity
                        )
                    } else {
                        garsarexManager.requestScopeAuth(
                            garsarexManager.activity,
                            DiscoveryPermissionCallback(
                                bluetoothManager,
                                params,
                                callbackHandler
                            ),
                            "scope.location"
                        )
                    }
                    return
                }
                BluetoothManager.failWithMessage("startBluetoothDevicesDiscovery fail", callbackHandler)
            }

            "stopBluetoothDevicesDiscovery" -> bluetoothManager.stopDiscovery(callbackHandler)
            "createBLEConnection" -> {
                if (bluetoothManager.discoveryState == 0) {
                    BluetoothManager.failWithMessage("createBLEConnection fail, can not connect, because adapter state is not valid", callbackHandler)
                    return
                }
                bluetoothManager.authorizeThenRun(
                    params,
                    callbackHandler,
                    "createBLEConnection",
                    CreateConnectionHandler(bluetoothManager)
                )
            }

            "getBLEDeviceServices" -> {
                if (bluetoothManager.discoveryState == 0) {
                    BluetoothManager.failWithMessage("createBLEConnection fail, can not connect, because adapter state is not valid", callbackHandler)
                    return
                }
                bluetoothManager.authorizeThenRun(
                    params,
                    callbackHandler,
                    "getBLEDeviceServices",
                    GetServicesHandler(bluetoothManager)
                )
            }

            "getBLEDeviceCharacteristics" -> {
                if (bluetoothManager.discoveryState == 0) {
                    BluetoothManager.failWithMessage("createBLEConnection fail, can not connect, because adapter state is not valid", callbackHandler)
                    return
                }
                bluetoothManager.authorizeThenRun(
                    params,
                    callbackHandler,
                    "getBLEDeviceCharacteristics",
                    GetCharacteristicsHandler(bluetoothManager)
                )
            }

            "writeBLECharacteristicValue" -> {
                if (bluetoothManager.discoveryState == 0) {
                    BluetoothManager.failWithMessage("createBLEConnection fail, can not connect, because adapter state is not valid", callbackHandler)
                    return
                }
                bluetoothManager.authorizeThenRun(
                    params,
                    callbackHandler,
                    "writeBLECharacteristicValue",
                    WriteCharacteristicHandler(bluetoothManager)
                )
            }

            "closeBLEConnection" -> {
                // A missing deviceId makes getRequiredString return null, and this branch returns
                // at once.
                val deviceId = BluetoothManager.getRequiredString(
                    params,
                    "deviceId",
                    "closeBLEConnection",
                    callbackHandler
                ) ?: return
                // A device must have a cached GATT and be STATE_CONNECTED. Only then is it
                // disconnected, its cache removed and success reported.
                val gatt = bluetoothManager.connectedGatts[deviceId]
                if (gatt == null) {
                    BluetoothManager.failWithMessage("closeBLEConnection fail, can not closeBleConnection for device: $deviceId, you need connect it first", callbackHandler)
                    return
                }
                val linkState = bluetoothManager.connectionStates[deviceId]
                if (linkState != null && linkState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.disconnect()
                    bluetoothManager.removeDeviceCache(deviceId)
                    callbackHandler.success(JSONObject().put("errMsg", "closeBLEConnection: ok"))
                    return
                }
                BluetoothManager.failWithMessage("closeBLEConnection fail, can not closeBLEConnection for device: $deviceId, because link state is not valid", callbackHandler)
                return
            }

            else -> BluetoothManager.failWithMessage("$commandName fail", callbackHandler)
        }
    }

    /**
     * Holds the log tag and the helper that page-stack changes use to dispatch route events.
     */
    companion object {
        private const val VIEW_TAG = "ViewEngine"

        /**
         * 在页面堆栈发生变化后，以空 url 分发路由事件。
         *
         * @param engine 当前的 ViewEngine
         * @param openType 路由打开类型，如 redirectTo、reLaunch、switchTab、navigateBack 等
         */
        @JvmStatic
        fun recordRoute(engine: ViewEngine, openType: String) {
            // The url is always empty, so the route event carries an empty query and whatever path
            // Uri.parse gives for "".
            engine.onRouteChanged(openType, "")
        }
    }

}
