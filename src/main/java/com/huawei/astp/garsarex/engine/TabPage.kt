/*
 * Hosts a tabbed mini-app page: a TabBar placed in the bottom layout and one web view per tab,
 * with switchTab keeping the two in step. The bar comes from the app config's tabBar, or from an
 * empty config when none is set. Each tab's page path is handed to loadWebView at construction.
 * switchTab marks the matching tab item selected, then brings the matching web view to the front
 * and loads its page on the first visit.
 */
package com.huawei.astp.garsarex.engine

import app.devtools.session.ViewEngine
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.TabBarConfig
import util.parseColor

class TabPage(pagePath: String, activity: Activity, viewNative: ViewEngine) : BasePage(pagePath, activity, viewNative,true) {
    val tabBar: TabBar

    init {
        val tabBarConfig = viewNative.miniAppEngine.appConfig.tabBar?: TabBarConfig("", emptyList())
        tabBar = TabBar(activity, tabBarConfig, this)

        with(findViewById<LinearLayout>(R.id.layout_bottom)!!) {
            visibility = View.VISIBLE
            addView(tabBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }

        tabBarConfig.list.forEach {
            loadWebView(it.pagePath)
        }
    }

    override fun openPage(htmlUrl: String) {
        // Launch-time opens go through the tab switch so the bar selection and the shown web view
        // are set together.
        switchTab(htmlUrl, "appLaunch")
    }

    fun switchTab(htmlUrl: String, openType: String) {
        val uri = Uri.parse(htmlUrl)
        // Throws if the URL has no path. The last extension is stripped, so "/pages/home.html"
        // becomes "/pages/home".
        val path = uri.path!!
        val currentPath = path.substringBeforeLast('.')

        // Update TabBar selection state
        with(tabBar.itemContainer) {
            val count = childCount
            var pageName = currentPath
            if (pageName.endsWith(".html",false)) {
                pageName =  currentPath
            }else{
                // For "/pages/home" this appends ".html", giving "/pages/home.html", which is then
                // compared with each item's pagePath.
                pageName += ".html"
            }

            for (i in 0 until count) {
                with(getChildAt(i) as TabItemView) {
                    setSelected(TextUtils.equals(pageName, pagePath))
                }
            }
        }

        // Update currentWebView
        var i = 0
        val webCount = webViewContainer.childCount
        while(i < webCount) {
            val webView = webViewContainer.getChildAt(i) as WebViewForMiniApp
            // Web view paths drop a trailing ".html" so they can be compared with currentPath.
            val pageName = if (webView.path.endsWith(".html", false))
                webView.path.substringBeforeLast('.')
            else
                webView.path

            if (pageName == currentPath) {
                currentWebView = webView

                viewNative.onRouteChanged("switchTab", "")

                // An empty url means this web view has not loaded a page yet, so the page is
                // loaded now; otherwise viewNative is only told through notifyNewPage.
                if (TextUtils.isEmpty(currentWebView.url))
                    loadHtmlPage(htmlUrl,openType)
                else
                    viewNative.notifyNewPage()

                // Move the current web view to the top of the stack
                webViewContainer.removeView(currentWebView)
                // Re-adding places the view last among the container's children, which are drawn
                // in order, so it is drawn on top.
                webViewContainer.addView(currentWebView)
                setPagePath(currentPath)

                updateNavigationBar()

                break
            }
            i++
        }
    }

    fun setTabBarBackgroundColor(backgroundColor: String) {
        val tabBarView = findViewById<LinearLayout>(R.id.layout_bottom)!!
        tabBarView.setBackgroundColor(backgroundColor.parseColor())
    }
}
