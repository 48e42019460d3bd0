package text;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/** String helpers of the registration and filter screens. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** The map's values (the display names of a data dictionary), in the map's order. */
    public static String[] toArray(Map<String, String> map) {
        return map.values().toArray(new String[0]);
    }

    public static String[] toStringArray(Map<String, String> map) {
        return toArray(map);
    }

    /** Each query parameter of the URI with its first value. */
    public static HashMap<String, String> parseQueryParams(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
