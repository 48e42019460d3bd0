/*
 * Routes a request by its URI scheme as one link in a chain of presenters. A "coupon" scheme opens
 * the coupon dispatcher route through ARouter with the request's parameters and request code. Any
 * other scheme goes to the next presenter held in the inherited activity field, or is dropped when
 * that is null.
 */
package app.scheme;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Locale;

import com.alibaba.android.arouter.launcher.ARouter;
import app.navigation2.BasePresenter;
import app.router.RouteRequest;

public final class CouponSchemeHandler extends BasePresenter {
    @Override
    public final void navigate(RouteRequest request) {
        // The scheme is lowercased with an English locale, so "COUPON" and "Coupon" also match.
        String scheme = request.uri.getScheme().toLowerCase(Locale.ENGLISH);
        switch (scheme) {
            case "coupon": {
                Postcard postcard = ARouter.getInstance().build("/webViewModule/couponDispatcher");
                applyRouteParams(postcard, request);
                postcard.navigation(request.activity, request.requestCode);
                return;
            }
            default: {
                // When no next presenter is set, an unmatched scheme ends here without navigating.
                BasePresenter next = (BasePresenter) activity;
                if (next != null) {
                    next.navigate(request);
                }
            }
        }
    }

    public CouponSchemeHandler() {
        super(0);
    }
}
