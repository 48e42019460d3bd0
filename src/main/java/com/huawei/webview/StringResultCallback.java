/*
 * WebView string callback that ignores the value it receives and only writes a log entry.
 */
package com.huawei.webview;

import android.webkit.ValueCallback;

import logging.Logger;

public final class StringResultCallback implements ValueCallback<String> {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String str) {
        Logger.log();
    }
}
