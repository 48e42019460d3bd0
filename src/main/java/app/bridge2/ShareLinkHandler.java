/*
 * Opens the system share sheet for shareLink with a plain-text message built from title, desc and
 * link. It then replies with result set to the string true. That success only means the chooser
 * was started, not that anything was shared.
 */
package app.bridge2;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import app.callback5.NativeApiContext;
import app.report.CommonUtils;
import app.report.MyanmarStringResolver;

import com.huawei.kbz.base.R;

import org.json.JSONObject;

@ApiPermissions(value = "shareLink")
public final class ShareLinkHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        // The fields are joined with single spaces, and a missing field becomes an empty string.
        // For example, title Hi alone gives "Hi" followed by two spaces.
        String text = payload.optString("title") + " " + payload.optString("desc") + " " + payload.optString("link");
        Intent intent = new Intent();
        // ACTION_SEND with EXTRA_TEXT and type text/plain lets any app that accepts shared text
        // appear in the chooser.
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        int fontType = CommonUtils.state;
        // The chooser title is the share string resource, resolved through MyanmarStringResolver.
        Intent chooser = Intent.createChooser(intent, MyanmarStringResolver.getStringResource(R.string.share));
        nativeCallbackContext.getContainer().getHostActivity().startActivity(chooser);
        JSONObject result = new JSONObject();
        result.put("result", "true");
        // Success is sent once startActivity returns. If that call throws, the exception leaves
        // handle and no success is sent.
        callback.success(result);
    }

    @Override
    public void handleWith(NativeApiContext page, JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invoke(this, page, payload, callback);
    }

    @Override
    public void handleDirect(JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invokeWithoutContext(this, callback, payload);
    }

    @Override
    public String[] getApiNames() {
        return JsApiHandlerDefaults.getApiNames(this);
    }
}
