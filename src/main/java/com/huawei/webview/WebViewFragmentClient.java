/*
 * WebView client for a WebViewFragment that keeps every link inside the same WebView. Each URL is
 * first offered to WebViewFragment.interceptUrl.
 */
package com.huawei.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewFragmentClient extends WebViewClient {
    public final WebViewFragment fragment;

    public WebViewFragmentClient(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        // Both overloads return true on every path. A URL that interceptUrl claims is not loaded;
        // any other URL is loaded explicitly into the same view.
        if (WebViewFragment.interceptUrl(this.fragment, url)) {
            return true;
        }
        webView.loadUrl(url);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (WebViewFragment.interceptUrl(this.fragment, str)) {
            return true;
        }
        webView.loadUrl(str);
        return true;
    }
}
