/*
 * Updates a single page's back and home visibility from its web view's history, and holds both the
 * web view and the page weakly.
 */
package app.webview.nav

import android.webkit.WebView
import app.events.DslEventListener
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.SinglePage
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import java.lang.ref.WeakReference

class WebViewHistoryHandler(
    currentWebView: WebViewForMiniApp,
    page: SinglePage,
) : DslEventListener {
    private val webView = WeakReference<WebView>(currentWebView)
    private val page = WeakReference<BasePage>(page)

    override fun navigateBack() {
        val currentIndex =
            webView
                .get()
                ?.copyBackForwardList()
                ?.currentIndex ?: -1
        // -1 comes from a collected web view or a history list that reports no current item, and
        // nothing is updated then.
        if (currentIndex == -1) return
        // At index 1 the only earlier entry is index 0. If that entry's URL starts with the page
        // path (case-sensitive), back is hidden, and otherwise it is shown.
        if (currentIndex == 1) {
            val backForwardIndex = webView.get()?.copyBackForwardList()?.getItemAtIndex(0)?.url ?: ""
            val pagePath = page.get()?.getPagePath() ?: ""
            page
                .get()
                ?.updateBackAndHomeVisibility(!backForwardIndex.startsWith(pagePath, false))
        } else {
            // Every other index, 0 included, falls back to canGoBack. A collected web view counts
            // as false here.
            page.get()?.updateBackAndHomeVisibility(webView.get()?.canGoBack() ?: false)
        }
    }
}
