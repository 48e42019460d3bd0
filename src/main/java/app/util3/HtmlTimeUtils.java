/*
 * Provides the UTC ICU time zone and parses HTML text into a styled Spanned.
 */
package app.util3;

import android.icu.util.TimeZone;
import android.text.Html;
import android.text.Spanned;

public final class HtmlTimeUtils {

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Spanned fromHtml(String text) {
        // Flag 0 is legacy mode; no image getter or tag handler is supplied.
        return Html.fromHtml(text, 0, null, null);
    }

}
