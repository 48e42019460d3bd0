package app.navigation2;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import app.router.RouteRequest;

public final class NativeSchemeHandler extends BasePresenter {
    @Override
    public final void navigate(RouteRequest request) {
        Uri uri = request.uri;
        // Lower-cased with Locale.ENGLISH, so locale-specific case rules cannot make "native" fail
        // to match.
        if (TextUtils.equals(uri.getScheme().toLowerCase(Locale.ENGLISH), "native")) {
            // build rejects an empty URI, lets a registered PathReplaceService rewrite it, and takes
            // the group from the first segment of the (rewritten) path.
            Postcard postcard = ARouter.getInstance().build(uri);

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
