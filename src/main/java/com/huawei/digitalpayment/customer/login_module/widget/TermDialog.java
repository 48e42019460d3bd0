/*
 * Shows the terms page in a non-cancelable dialog with agree and disagree controls. On view
 * creation the terms address is read from PreferenceStore under TERMS_URL and extended with common
 * app parameters as a query string. The result is loaded into a TermsWebView with JavaScript and
 * DOM storage enabled. The click handlers are static fields shared by every TermDialog, so they
 * need to be set before a click; onAgreeClick and onDisagreeClick each call theirs if present and
 * then dismiss.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import click.DialogClickListener;

import app.dialog.FunctionClickListener;
import app.ui.callbacks.ClickHandler;
import app.handlers3.SwitchClickListener;
import app.login.listeners.LoginWebViewClient;
import app.login.listeners.TermWebChromeClient;
import app.util3.AppVersion;
import app.util3.PreferenceStore;
import loading.LoadingDialogBuilder;
import security.ApkSignUtils;
import logging.Logger;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.LoadingButton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Term dialog
 */

public class TermDialog extends DialogFragment {

    public LoadingDialogBuilder.Builder callback;

    public static ClickHandler agreeListener;

    public static SwitchClickListener disagreeListener;

    public static void onAgreeClick(TermDialog dialog, View view) {
        if (agreeListener != null) {
            agreeListener.onClick(view);
        }
        // Dismisses whether or not a listener is set, so each click closes the dialog.
        dialog.dismiss();
    }

    public static void onDisagreeClick(TermDialog dialog, View view) {
        if (disagreeListener != null) {
            disagreeListener.onClick(view);
        }
        dialog.dismiss();
    }

    public LoadingButton agreeButton;

    /**
     * setCancelable(false) blocks the back key as well as outside taps, so only the two handlers
     * close the dialog.
     */
    public TermDialog() {
        // 禁止点击其他区域关闭dialog
        setCancelable(false);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.term_dialog, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agreeButton = view.findViewById(R.id.btn_agree);
        View disagreeText = view.findViewById(R.id.tv_disagree);
        agreeButton.setOnClickListener(new FunctionClickListener(this, 5));
        disagreeText.setOnClickListener(new DialogClickListener(this, 6));
        // Order matters: initWebView reads termsUrl, which getTermsUrl sets.
        getTermsUrl();
        initWebView(view);
    }

    public String termsUrl;
    public TermsWebView webView;
    public WebSettings webSettings;

    private void getTermsUrl() {
        String url = PreferenceStore.getInstance("").getString("TERMS_URL");
        termsUrl = url;
        HashMap<String, String> params = valuesAppParameters();
        // 将公共参数拼接到url上
        if (!TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder(url);
            if (!params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    try {
                        // Null or empty values are skipped, so no key is appended without a value.
                        if (TextUtils.isEmpty(entry.getValue())) {
                            continue;
                        }
                        // The separator depends on the whole string so far: a base without "?"
                        // gets "?" before the first parameter and "&" before the rest, a base
                        // already holding "?" gets "&" each time; HashMap iteration gives no fixed
                        // parameter order.
                        builder.append(builder.toString().contains("?") ? "&" : "?");
                        builder.append(entry.getKey());
                        builder.append("=");
                        // Only values are percent-encoded, in UTF-8; keys are appended as written.
                        builder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.getMessage();
                        Logger.log();
                    }
                }
                url = builder.toString();
            }
        }
        termsUrl = url;
        Logger.log();
    }

    private HashMap<String, String> valuesAppParameters() {
        HashMap<String, String> mapList = new HashMap<>();
        mapList.put("platform", "android");
        mapList.put("version", AppVersion.getShortVersionName());
        mapList.put("app", "customer");
        // messageId and timestamp are new on every call, so each dialog builds a different URL.
        mapList.put("messageId", UUID.randomUUID().toString());
        mapList.put("timestamp", System.currentTimeMillis() + "");
        mapList.put("language", LanguageUtils.getInstance().getCurrentLang());
        mapList.put("apkSign", ApkSignUtils.getApkSign());
        return mapList;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView(View view) {
        // The ll_term_container view in the layout must be a TermsWebView for this assignment to
        // succeed.
        webView = view.findViewById(R.id.ll_term_container);
        webSettings = webView.getSettings();
        String url = termsUrl;
        //多媒体无需用户手势即可播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //设置此属性，可任意比例缩放，设置true，则WebView可以缩放
        webSettings.setBuiltInZoomControls(true);
        //设置WebView可使用JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持viewport宽度
        webSettings.setUseWideViewPort(true);
        //缩放操作
        webSettings.setSupportZoom(true);
        //支持自动加载图片
        webSettings.setBlockNetworkImage(false);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //保存表单数据
        webSettings.setSaveFormData(true);
        webSettings.setDomStorageEnabled(true); //DOM Storage
        //设置http和https混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        //设置在WebView内部是否允许访问Content,Provider的内容，默认true
        webSettings.setAllowContentAccess(false);
        //初始缩放比例
        webView.setInitialScale(100);
        //文本缩放比例
        webSettings.setTextZoom(100);
        //启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //禁止访问文件
        webSettings.setAllowFileAccess(false);
        LoginWebViewClient client = new LoginWebViewClient();
        webView.setWebViewClient(client);
        TermWebChromeClient wvcc = new TermWebChromeClient(this);
        webView.setWebChromeClient(wvcc);
        // Only a URL beginning with "http", which also covers "https", is loaded; anything else
        // leaves the web view empty.
        if (url.startsWith("http"))
            webView.loadUrl(url);

    }
}
