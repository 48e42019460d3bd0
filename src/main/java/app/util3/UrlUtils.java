package app.util3;

import android.text.TextUtils;

public final class UrlUtils {

    public static String resolveUrl(String url) {
        // The setting wallet.h5.url points the H5 base elsewhere.
        String baseUrl = System.getProperty("wallet.h5.url", "https://www.payapp.example:38443");
        // base url or link is empty
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(url)) {
            return url;
        }
        // "/" case
        if (url.startsWith("/")) {
            return baseUrl.concat(url);
        }
        // "h5://" case
        if (url.startsWith("h5://")) {
            return baseUrl + url.replace("h5:/", "");
        }
        // other cases
        return url;
    }
}
