package app.util3;

import android.text.TextUtils;

public final class UrlUtils {

    public static String resolveUrl(String url) {
        // base url or link is empty
        if (TextUtils.isEmpty("https://www.payapp.example:38443") || TextUtils.isEmpty(url)) {
            return url;
        }
        // "/" case
        if (url.startsWith("/")) {
            return "https://www.payapp.example:38443".concat(url);
        }
        // "h5://" case
        if (url.startsWith("h5://")) {
            return "https://www.payapp.example:38443" + url.replace("h5:/", "");
        }
        // other cases
        return url;
    }
}
