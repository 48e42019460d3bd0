package com.huawei.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.WebViewCallBackService;

import org.json.JSONObject;

import app.router.Router;

/**
 * The H5 page screen (/webViewModule/webview): loads the "url" extra. When the page reaches the
 * "callbackUrl" extra (an authorization's redirect), the screen returns that URL, query included,
 * as its result under the same key. Other links go through the app's web view client, which opens
 * blocked schemes (sms:, tel:, ...) outside the app.
 */
@Route(path = "/webViewModule/webview")
public class WebViewActivity extends AppCompatActivity {
    public static final int state = 0;

    public WebView webView;

    public String callbackUrl;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        callbackUrl = getIntent().getStringExtra("callbackUrl");
        WebViewCallBackService service = Router.getProvider(WebViewCallBackService.class);
        WebViewClient appClient = service == null ? null : service.getWebViewClient();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(callbackUrl) && url != null && url.startsWith(callbackUrl)) {
                    setResult(RESULT_OK, new Intent().putExtra("callbackUrl", url));
                    finish();
                    return true;
                }
                return appClient != null && appClient.shouldOverrideUrlLoading(view, url);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Calls the page's global JS function name with value as its one string argument. */
    public void invokeJsCallback(String name, String value) {
        webView.evaluateJavascript(name + "(" + JSONObject.quote(value) + ")", new ActivityStringCallback());
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
