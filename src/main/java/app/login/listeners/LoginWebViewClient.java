/*
 * WebView client that never overrides URL loading, so the WebView itself loads every URL. It
 * flushes the Logger after each page finishes.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.Logger;

public final class LoginWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.flush();
    }

}
