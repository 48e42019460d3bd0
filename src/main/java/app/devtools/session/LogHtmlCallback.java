package app.devtools.session;

import android.webkit.ValueCallback;

public final class LogHtmlCallback implements ValueCallback {

    @Override
    public void onReceiveValue(Object o) {
        // The value must be a String, or the cast throws.
        String html = (String) o;
        android.support.v4.media.a_2.b("Page HTML: ", html, "WebViewContent");
    }
}
