/*
 * Converts an HTML string into a styled Spanned, using the legacy mode in which block-level
 * elements are separated by blank lines.
 */
package app.misc;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {

    public static Spanned htmlToSpanned(final String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);  // need api24
    }
}
