/*
 * Supplies the WebViewClient for web pages through the route "/app/CallBackService". init builds a
 * client that hands links with the listed schemes to outside apps and leaves every other load to
 * the WebView. onAgreementCallback can replace that client, and getWebViewClient returns whichever
 * one was set last, or null if neither has run. getCallbackIntent targets WebViewActivity inside
 * the running app's package.
 */
package com.huawei.allmodules;

import logging.Logger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.huawei.ethiopia.component.service.WebViewCallBackService;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.webview.WebViewActivity;

/**
 * WebView回调服务实现
 */
@Route(path = "/app/CallBackService")
public class WebViewCallBackServiceIml implements WebViewCallBackService {

    public WebViewClient webViewClient;

    // 过滤scheme
    public final String[] blockedSchemes = new String[]{"sms:", "tel:", "twitter:", "market:",
            "mailto:", "tg:", "fb:", "intent:", "whatsapp:"};

    @Override
    public final void init(Context appContext) {
        webViewClient = new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null or empty URL returns false, which lets the WebView handle it.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                for (String scheme : blockedSchemes) {
                    // Matching is by prefix and is case-sensitive, so "TEL:" does not match
                    // "tel:".
                    if (url.startsWith(scheme)) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // NEW_TASK is needed because the start comes from the context given to
                            // init rather than from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appContext.startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                            Logger.log();
                        }
                        // Returns true even when starting the activity failed, so the WebView
                        // never loads a listed scheme itself.
                        return true;
                    }
                }
                return false;
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.log();
            }
        };
    }

    @Override
    public final void onAgreementCallback(FinanceAgreementActivity.FinanceAgreementClient callback) {
        webViewClient = callback;
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    @Override
    public final Intent getCallbackIntent() {
        Intent intent = new Intent();
        intent.setClassName(Utils.getApp().getPackageName(), WebViewActivity.class.getName());
        return intent;
    }
}
