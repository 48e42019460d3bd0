package app.devtools.session;

import android.util.Log;
import android.webkit.ValueCallback;

public final class LogHtmlCallback implements ValueCallback {

    @Override
    public void onReceiveValue(Object o) {
        // The value must be a String, or the cast throws.
        String html = (String) o;
        Log.d("WebViewContent", "Page HTML: " + html);
    }
}
