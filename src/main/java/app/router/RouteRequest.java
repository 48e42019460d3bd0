/*
 * Mutable holder for one navigation, filled by Router and passed along its interceptor chain; uri
 * is set after creation, once the path has been resolved.
 */
package app.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RouteRequest {
    public Activity activity;
    public Bundle bundle;
    public int flags;
    public Uri uri;
    public Map<String, String> params;
    public int requestCode;
    public HashMap<String, Object> extras;
}
