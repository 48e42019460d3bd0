/*
 * Loads a URL with the given parameter map in the page's current WebView when run; the WebView is
 * looked up at run time, not at construction.
 */
package app.devtools.session;

import com.huawei.astp.garsarex.engine.BasePage;

import java.util.LinkedHashMap;

public final class LoadUrlRunnable implements Runnable {
    public final String url;
    public final LinkedHashMap params;
    public final BasePage page;
    public LoadUrlRunnable(BasePage page, String url, LinkedHashMap params) {
        this.page = page;
        this.url = url;
        this.params = params;
    }

    @Override
    public void run() {
        page.getCurrentWebView().loadUrl(url, params);
    }
}
