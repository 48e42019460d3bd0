package com.huawei.digitalpayment.customer.baselib.utils.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * Rewrites route paths before ARouter looks them up: the main screen is opened as /mainModule/main
 * (guide, login forwards), while the home screen that serves it is routed as /mainV5Module/main.
 */
@Route(path = "/customer/RoutePathReplaceServiceImpl")
public class RoutePathReplaceServiceImpl implements PathReplaceService {
    static final String MAIN = "/mainModule/main";
    static final String HOME = "/mainV5Module/main";

    @Override
    public String forString(String path) {
        return MAIN.equals(path) ? HOME : path;
    }

    @Override
    public Uri forUri(Uri uri) {
        return MAIN.equals(uri.getPath()) ? uri.buildUpon().path(HOME).build() : uri;
    }

    @Override
    public void init(Context context) {
    }
}
