/*
 * Handles "garsarex" scheme links by opening the garsarex dispatcher route. The scheme is compared
 * after lower-casing in the English locale. The postcard carries the request's parameters plus the
 * full URI string under scheme_execute_key.
 */
package garsarex.dispatch;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Locale;

import app.router.RouteRequest;

import app.navigation2.BasePresenter;

import com.alibaba.android.arouter.launcher.ARouter;

public final class GarsarexSchemeHandler extends BasePresenter {
    @Override
    public final void navigate(RouteRequest request) {
        Uri uri = request.uri;
        String scheme = uri.getScheme().toLowerCase(Locale.ENGLISH);
        scheme.getClass();
        // Non-garsarex schemes go to the next handler in activity, or are dropped when it is null.
        if (!scheme.equals("garsarex")) {
            BasePresenter basePresenter = (BasePresenter) this.activity;
            if (basePresenter != null) {
                basePresenter.navigate(request);
                return;
            }
            return;
        }
        ARouter.getInstance().getClass();
        Postcard postcard = ARouter.getInstance().build("/garsarexModule/garsarexDispatcher");
        BasePresenter.applyRouteParams(postcard, request);
        // Navigating with the request's activity and requestCode lets that activity receive the
        // result of the opened screen under that code.
        postcard.withString("scheme_execute_key", uri.toString()).navigation(request.activity, request.requestCode);
    }

    public GarsarexSchemeHandler() {
        super(0);
    }

}
