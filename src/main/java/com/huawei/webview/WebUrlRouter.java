/*
 * Routes a RouteRequest by URI scheme. h5 links are rewritten to web URLs, and web URLs open the
 * webview route through ARouter. Any other scheme is passed to the next presenter held in the
 * inherited activity field. Bundle extras are folded into the web URL's query string by
 * appendExtrasToUrl.
 */
package com.huawei.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;


import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.Utils;

import logging.Logger;
import app.navigation2.BasePresenter;
import app.router.RouteRequest;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class WebUrlRouter extends BasePresenter {
    // Appends the bundle's string extras that are not already query parameters of the URI
    public static String appendExtrasToUrl(Bundle bundle, Uri uri) {
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        ArrayList arrayList = new ArrayList();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!queryParameterNames.contains(key) && !"scheme_execute_key".equals(key) && (value instanceof String)) {
                arrayList.add(new StringBuilder(key).append("=").append(Uri.encode("" + value)).toString());
            }
        }
        String query = TextUtils.join("&", arrayList);
        String url = uri.toString();
        String lastPart = url;
        if (url.contains("#")) {
            String[] parts = url.split("#");
            if (parts.length > 0) {
                lastPart = parts[parts.length - 1];
            }
        }
        return lastPart.contains("?") ? (url + "&" + query) : (url + "?" + query);
    }

    @Override // app.navigation2.BasePresenter
    public final void navigate(RouteRequest routeRequest) {
        Uri uri = routeRequest.uri;
        // Lowercasing with a fixed English locale lets HTTPS or H5 match the cases below, whatever
        // the device locale.
        String scheme = uri.getScheme().toLowerCase(Locale.ENGLISH);
        scheme.getClass();
        switch (scheme) {
            case "h5":
                routeRequest.uri = Uri.parse(System.getProperty("wallet.h5.url", "https://app.host.example:38443") + uri.toString().replace("h5://", "/"));
                navigate(routeRequest);
                return;
            case "file":
            case "http":
            case "https":
                try {
                    ARouter.getInstance().getClass();
                    Postcard postcard = ARouter.getInstance().build("/webViewModule/webview");
                    // Extras are read only after applyRouteParams has filled the postcard, so any
                    // extras it adds end up in the url string as well.
                    BasePresenter.applyRouteParams(postcard, routeRequest);
                    postcard.withString("url", appendExtrasToUrl(postcard.getExtras(), uri));
                    postcard.navigation(Utils.getApp());
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                    return;
                }
            default:
                // Unknown schemes are handed along the presenter chain; when no next presenter is
                // set, the request is dropped.
                BasePresenter nextPresenter = (BasePresenter) activity;
                if (nextPresenter != null) {
                    nextPresenter.navigate(routeRequest);
                    return;
                }
                return;
        }
    }

    public WebUrlRouter() {
        super(0);
    }
}
