/*
 * Writes each received HTML string to the debug log under the WebViewContent tag.
 */
package app.devtools.session;

import android.util.Log;
import android.webkit.ValueCallback;

public final class LogHtmlCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String html) {
        Log.d("WebViewContent", "Page HTML: " + html);
    }
}
