/*
 * Handles a back action for a page in an MaBaseActivity and holds the web view, page and activity
 * only weakly. isReady returns false when the activity is gone or another child has focus.
 * Otherwise it goes back in the web view's history if it can, else reloads it, and returns true.
 */
package app.webview.nav

import android.content.Context
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.ui.MaBaseActivity
import android.webkit.WebView
import app.events.Readiness
import java.lang.ref.WeakReference

class ActivityBackHandler(
    currentWebView: WebViewForMiniApp,
    page: BasePage,
    activity: MaBaseActivity,
) : Readiness {
    private val webView = WeakReference<WebView>(currentWebView)

    private val page = WeakReference<BasePage>(page)
    private val activity = WeakReference<Context>(activity)

    override fun isReady(): Boolean {
        val context = activity.get()
        if (context !is MaBaseActivity) return false
        val focusedChild = context.frameLayout.focusedChild
        // When no child has focus, the page is treated as the active one.
        if (focusedChild != null && focusedChild != page.get()) return false
        if (webView.get()?.canGoBack() == true) {
            webView.get()?.goBack()
            return true
        } else {
            webView.get()?.reload()
            return true
        }
    }
}
