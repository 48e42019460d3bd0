package com.huawei.webview;

public final class WebViewActivityUrl {
    public final WebViewActivity activity;
    public final String url;

    /**
     * Immutable pair of a WebViewActivity and a URL string, both fixed here.
     */
    public WebViewActivityUrl(WebViewActivity webViewActivity, String str) {
        this.activity = webViewActivity;
        this.url = str;
    }
}
