/*
 * Callback for a WebView string result that reads the static WebViewActivity.state and then writes
 * a log entry.
 */
package com.huawei.webview;

import android.webkit.ValueCallback;

import logging.Logger;

public final class ActivityStringCallback implements ValueCallback<String> {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String str) {
        int i = WebViewActivity.state;
        Logger.log();
    }
}
