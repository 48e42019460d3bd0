package links;

import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;

import app.router.Router;

/** Opens a link that reached the app (a route path or a scheme the router knows). */
public final class UriRouter {
    public void handle(Uri uri) {
        Router.navigate(ActivityUtils.getTopActivity(), uri.toString(), null, null);
    }

    public static final class Holder {
        public static final UriRouter INSTANCE = new UriRouter();
    }
}
