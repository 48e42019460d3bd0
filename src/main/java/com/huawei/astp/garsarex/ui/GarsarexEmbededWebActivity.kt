/*
 * Shows a web page, whose address comes from the "url" extra, in a WebView under a toolbar with a
 * close icon. The two client objects keep the toolbar title in step with the page. The Back key
 * walks the WebView history first and leaves the screen only when there is nothing to go back to,
 * while the close icon finishes at once.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.huawei.astp.garsarex.R

class GarsarexEmbededWebActivity : NativeBaseActivity() {

    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.webview)!!
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    fun onNavigationClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garsarex_embeded_web)

        val myToolbar = findViewById<Toolbar>(R.id.my_toolbar)!!
        myToolbar.elevation = 0f
        myToolbar.title = ""
        setSupportActionBar(myToolbar)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        myToolbar.setNavigationIcon(R.drawable.close)
        myToolbar.setNavigationOnClickListener(this::onNavigationClick)

        val webView = findViewById<WebView>(R.id.webview)!!
        WebView.setWebContentsDebuggingEnabled(false)

        // JavaScript is the only capability turned on; file, file-URL, content and geolocation
        // access stay off for whatever page the extra points to.
        webView.settings.savePassword = false
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.allowContentAccess = false
        webView.settings.setGeolocationEnabled(false)

        webView.webViewClient = object: WebViewClient() {
            // The title is set both here and in onReceivedTitle, so the toolbar shows the page's
            // title once loading finishes even if no title event arrived.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                myToolbar.title = view?.title
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // The callback is never invoked, so a page's location request gets no answer and
            // location is not granted.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // do nothing
            }
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                myToolbar.title = title
                Log.i(TAG, "onReceivedTitle $title")
            }
        }

        intent.getStringExtra("url")?.let {
            webView.loadUrl(it)
        }
    }

    companion object {
        private const val TAG = "GarsarexEmbededWebActivity"
    }
}
