/*
 * Supplies a WebViewClient that hands links with listed external schemes to other apps instead of
 * loading them in the WebView. The client exists only after init runs; before that
 * getWebViewClient returns null unless setWebViewClient stored one, and either call replaces
 * whatever was stored earlier.
 */
package com.huawei.payment.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.WebViewCallBackService;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

import ki.LogUtils;

@Route(path = "/app/CallBackService")
public class WebViewCallBackServiceIml implements WebViewCallBackService {
    /**
     * Matching uses case-sensitive startsWith, so "tel:123" is intercepted while "TEL:123" falls
     * through to normal loading.
     */
    public final String[] interceptSchemes = new String[]{"sms:", "tel:", "twitter:", "market:", "mailto:", "tg:", "fb:", "intent:", "whatsapp:"};
    public WebViewClient webViewClient;

    @Override
    public final WebViewClient getWebViewClient() {
        return this.webViewClient;
    }

    @Override
    public final void setWebViewClient(FinanceAgreementActivity.AgreementWebViewClient client) {
        this.webViewClient = client;
    }

    @Override
    public final void init(Context context) {
        this.webViewClient = new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean handled;
                // Returning false lets the WebView load the URL itself; empty or null URLs and
                // URLs matching no prefix take that path.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                String[] schemes = WebViewCallBackServiceIml.this.interceptSchemes;
                int length = schemes.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        handled = false;
                        break;
                    }
                    // The first matching prefix wins and ends the loop; for example "mailto:x" is
                    // tested against sms:, tel:, twitter: and market: before it matches.
                    String scheme = schemes[index];
                    if (url.startsWith(scheme)) {
                        // Hand schemes the WebView cannot load to an external app
                        Context context2 = context;
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            // FLAG_ACTIVITY_NEW_TASK is needed to start an
                            // activity from a context that is not an activity, such as the one
                            // passed to init.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context2.startActivity(intent);
                        } catch (Exception e) {
                            String message = e.getMessage();
                            LogUtils.logTagged("=====", message);
                        }
                        // A launch failure, such as no app for the scheme, is only logged; handled
                        // is still set, so the WebView never tries to load the link itself.
                        handled = true;
                        break;
                    } else {
                        index++;
                    }
                }
                if (!handled) {
                    return false;
                }
                return true;
            }

            @Override
            public final void onPageFinished(WebView webView, String url) {
                // The default page-finished handling runs first, then the finished URL is logged.
                super.onPageFinished(webView, url);
                String message = "onPageFinished url = " + url;
                LogUtils.log(message);
            }
        };
    }
}
