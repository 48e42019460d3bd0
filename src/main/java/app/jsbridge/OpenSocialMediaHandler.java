/*
 * Opens the page-supplied url with an ACTION_VIEW intent from the host activity. An empty url is
 * ignored, and nothing is reported back to the page.
 */
package app.jsbridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import logging.Logger;
import webbridge.BaseJsHandler;

/**
 * Open social media handler
 *
 * <pre>
 * Args:
 *     url (string): url link
 *
 * Callback Args:
 *     None
 * </pre>
 */
public final class OpenSocialMediaHandler extends BaseJsHandler {
    @Override
    public final void handle(JSONObject jsonArg) {
        String url = jsonArg.optString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // startActivity throws when no installed app handles the intent, and that is caught and
        // only logged.
        try {
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.getMessage();
            Logger.log();
        }
    }

    @Override
    public final String getFunctionName() {
        return "js_fun_openSocialMedia";
    }
}
