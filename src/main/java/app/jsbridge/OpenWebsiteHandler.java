/*
 * Opens the page-supplied url with an ACTION_VIEW intent, optionally bound to one browser package.
 * An empty url ends the call, and no result goes back to the page.
 */
package app.jsbridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import logging.Logger;
import webbridge.BaseJsHandler;

/**
 * Open website handler.
 * <pre>
 * Args:
 *     url (string): url link
 *     openWithChrome (bool): open with chrome
 *
 * Callback Args:
 *     None
 * </pre>
 */
public final class OpenWebsiteHandler extends BaseJsHandler {
    @Override
    public final void handle(JSONObject jsonArg) {
        String url = jsonArg.optString("url");
        boolean openWithChrome = jsonArg.optBoolean("openWithChrome");

        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Binding to a package makes startActivity throw if that package is not installed. The
        // catch below then only logs, with no fallback.
        if (openWithChrome) {
            intent.setPackage("com.android.chrome");
        }

        try {
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.getMessage();
            Logger.log();
        }
    }

    @Override
    public final String getFunctionName() {
        return "js_fun_openWebsite";
    }
}
