package app.router;

import app.navigation2.BasePresenter;
import app.navigation2.NativeSchemeHandler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.blankj.utilcode.util.GsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Router {
    /**
     * Head of the chain: each interceptor points to the next one through its activity field, and
     * null there marks the tail.
     */
    public static BasePresenter interceptorChain;

    static {
        addInterceptor(new NativeSchemeHandler());
    }

    // Appends the interceptor at the end of the chain
    public static void addInterceptor(BasePresenter interceptor) {
        // Appending walks the whole chain to its tail, so interceptors sit in the order they were
        // added.
        BasePresenter head = interceptorChain;
        if (head != null) {
            BasePresenter cursor = head;
            while (true) {
                BasePresenter next = (BasePresenter) cursor.activity;
                if (next == null) {
                    break;
                }
                cursor = next;
            }
            cursor.activity = interceptor;
        } else {
            interceptorChain = interceptor;
        }
    }

    public static <T extends IProvider> T getProvider(Class<T> service) {
        return ARouter.getInstance().navigation(service);
    }

    /**
     * Screens without a Route2 annotation report an empty path.
     */
    public static String getPath(Activity activity) {
        Route2 route = activity.getClass().getAnnotation(Route2.class);
        return route == null ? "" : route.value();
    }

    public static void navigate(@Nullable Activity activity, String path, Bundle bundle,
        Map params) {
        // A plain navigate passes 0 for flags and -1 for the request code.
        navigateInternal(activity, path, bundle, params, 0, -1);
    }

    public static void navigateInternal(@Nullable Activity activity, String path, Bundle bundle,
        Map params, int flags, int requestCode) {
        Objects.toString(activity);
        GsonUtils.toJson(params);
        GsonUtils.toJson(null);
        Logger.isLoggable();
        // Copying into a new Bundle keeps the caller's bundle object out of the request, so
        // entries added to or removed from either one later don't show up in the other.
        Bundle newBundle = new Bundle();
        if (bundle != null) {
            newBundle.putAll(bundle);
        }
        RouteRequest request = createRouteRequest(activity, newBundle, -1, params,
            requestCode, null);
        // An empty or null path ends the call here, after the request has been built but before
        // anything is dispatched.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String formattedPath = path;
        // Paths without a scheme are resolved against the native app scheme
        if (TextUtils.indexOf(formattedPath, "://") < 0) {
            if (!formattedPath.startsWith("/")) {
                formattedPath = "/".concat(formattedPath);
            }
            formattedPath = "native://app".concat(formattedPath);
        }
        Uri uri = Uri.parse(formattedPath);
        request.uri = uri;
        Objects.toString(uri);
        Logger.isLoggable();
        // Only a parsed URI that has a scheme reaches the chain, and dispatch goes through the
        // head interceptor.
        if (request.uri != null && request.uri.getScheme() != null) {
            interceptorChain.navigate(request);
        }
    }

    private static RouteRequest createRouteRequest(Activity activity, Bundle bundle,
        int flags, Map params, int requestCode, HashMap extras) {
        RouteRequest request = new RouteRequest();
        request.activity = activity;
        request.bundle = bundle;
        request.flags = flags;
        request.params = params;
        request.requestCode = requestCode;
        request.extras = extras;
        return request;
    }
}
