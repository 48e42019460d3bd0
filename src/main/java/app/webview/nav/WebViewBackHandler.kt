/*
 * Moves a weakly held web view back one step when its history allows, and reports whether it did.
 */
package app.webview.nav

import android.webkit.WebView
import app.events.Readiness
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import java.lang.ref.WeakReference

class WebViewBackHandler(currentWebView: WebViewForMiniApp) : Readiness {

    private val webView = WeakReference<WebView>(currentWebView)

    override fun isReady(): Boolean {
        if (webView.get()?.canGoBack() == true) {
            webView.get()?.goBack()
            return true
        }
        // Also returns false once the web view has been collected.
        return false
    }
}
