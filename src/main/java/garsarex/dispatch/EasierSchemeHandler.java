/*
 * Routes links whose URI scheme is "easier" to the easier dispatcher route, lower-casing the
 * scheme in the English locale so the match ignores case, and copies the request parameters onto
 * the postcard. Any other scheme is passed to the presenter held in activity, which works as the
 * next handler in a chain. When that is null, the request is dropped.
 */
package garsarex.dispatch;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Locale;

import app.router.RouteRequest;

import app.navigation2.BasePresenter;

import com.alibaba.android.arouter.launcher.ARouter;

public final class EasierSchemeHandler extends BasePresenter {
    @Override
    public final void navigate(RouteRequest request) {
        if (TextUtils.equals("easier", request.uri.getScheme().toLowerCase(Locale.ENGLISH))) {
            // The result is unused; the call throws NullPointerException at once if getInstance
            // returns null.
            ARouter.getInstance().getClass();
            Postcard postcard = ARouter.getInstance().build("/garsarexModule/easierDispatcher");
            BasePresenter.applyRouteParams(postcard, request);
            postcard.navigation();
            return;
        }
        BasePresenter basePresenter = (BasePresenter) this.activity;
        if (basePresenter != null) {
            basePresenter.navigate(request);
        }
    }

    public EasierSchemeHandler() {
        super(0);
    }

}
