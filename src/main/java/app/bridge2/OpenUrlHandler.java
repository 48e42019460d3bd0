/*
 * Opens a URL from the mini app in whatever external app handles it, using an implicit view intent
 * started from the host activity. Success is reported with an empty object. Any exception while
 * parsing or launching is reported as fail, with a fixed code and result.
 */
package app.bridge2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import logging.Logger;

import org.json.JSONObject;

@ApiPermissions({
        "openUrl"
})
public final class OpenUrlHandler implements JsApiHandler {
    @Override
    public final void handle(JsCallback callback, ApiContext context,
                             JSONObject params) throws Exception {
        String url = params.optString("url");
        Logger.log();
        // An empty or missing url ends the call here, and neither success nor fail is sent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Uri.parse does not validate its input. A string nothing can open fails at
            // startActivity, which throws ActivityNotFoundException, caught below.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // CATEGORY_BROWSABLE limits matching to activities whose intent filters declare they
            // can be opened from a link.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            context.getContainer().getHostActivity().startActivity(intent);
            callback.success(new JSONObject());
        } catch (Exception e) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", "-1");
            jsonObject.put("result", "failed");
            // The failure payload is always code "-1" and result "failed", whatever the exception
            // was.
            callback.fail(jsonObject);
            e.getMessage();
            Logger.log();
        }
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject params,
                                 JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback);
    }

    @Override
    public final void handleDirect(JSONObject params, JsCallback callback) {
        CallbackUtils.succeed(this, callback, params);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }
}
