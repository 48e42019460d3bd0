/*
 * Applies a loaded custom font to a web view through injected JavaScript. The script appends a
 * style element with an @font-face rule and a font-family override for every element, then sets
 * the body's font family. The web view is held weakly.
 */
package app.webview.nav

import android.content.Context
import android.util.Log
import android.webkit.WebView
import app.events.FontCallback
import com.huawei.astp.garsarex.model.CustomFont
import java.lang.ref.WeakReference

class WebFontChangeListener(
    currentWebView: WebView,
    context: Context,
) : FontCallback {
    private val webView = WeakReference<WebView>(currentWebView)

    override fun onFontLoaded(font: CustomFont) {
        // The script is a self-invoking function run through loadUrl with the javascript: scheme.
        val url = "javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:${font.familyName};src:url('${font.fontPath}');}*{font-family:${font.familyName} !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"${font.familyName}\";}()"
        Log.e("GloalFontChangeListener", url)
        // Requires the WebView to still be alive. The update is skipped once it has
        // been collected.
        webView.get()?.loadUrl(url)
    }
}
