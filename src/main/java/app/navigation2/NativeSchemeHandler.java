package app.navigation2;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.huawei.astp.garsarex.ui.d_2;

import java.util.Locale;

import app.router.RouteRequest;

import routing.RouterCore;
import routing.RouterFacade;

import text.StringUtils;

public final class NativeSchemeHandler extends BasePresenter {
    @Override
    public final void navigate(RouteRequest request) {
        Uri uri = request.uri;
        // Lower-cased with Locale.ENGLISH, so locale-specific case rules cannot make "native" fail
        // to match.
        if (TextUtils.equals(uri.getScheme().toLowerCase(Locale.ENGLISH), "native")) {
            // The returned instances are not used here.
            RouterFacade.getInstance();

            RouterCore.getInstance();

            // Rejects an empty URI before any routing work is done.
            if (StringUtils.isEmpty(uri.toString())) {
                throw new HandlerException("ARouter::Parameter invalid!");
            }

            PathReplaceService pathReplaceService = (PathReplaceService) d_2.c(PathReplaceService.class);
            if (pathReplaceService != null) {
                // A registered replace service may rewrite the URI. The path and group below then
                // come from the rewritten URI.
                uri = pathReplaceService.forUri(uri);
            }

            Postcard postcard = new Postcard(
                    uri.getPath(),
                    RouterCore.extractGroup(uri.getPath()),
                    uri,
                    null
            );

            // Copies the request's extra route parameters onto the postcard before navigating, so
            // the target receives them.
            BasePresenter.applyRouteParams(postcard, request);
            postcard.navigation(request.activity, request.requestCode);

        } else if (this.activity != null) {
            ((BasePresenter) this.activity).navigate(request);
        }
    }

    public NativeSchemeHandler() {
        super(0);
    }
}
