/*
 * Returns the app's current language to the mini app as a locale tag. The codes "so", "om", "am"
 * and "ti" map to fixed language-region tags, and every other value falls back to "en-US". The
 * answer is sent synchronously and the request parameters are not read.
 */
package app.bridge2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import org.json.JSONObject;

@ApiPermissions("getLocale")
public final class LocaleHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        JSONObject jsonObject1 = new JSONObject();
        String language;
        // TextUtils.equals is null-safe, so a null current language fails every comparison and
        // ends in the "en-US" branch. The language is read again for each comparison.
        if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "so")) {
            language = "so-SO";
        } else if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "om")) {
            language = "om-ET";
        } else if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "am")) {
            language = "am-ET";
        } else if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "ti")) {
            language = "ti-ET";
        } else {
            // Any unlisted code, such as "fr", and an empty string also land here.
            language = "en-US";
        }
        jsonObject1.put("language", language);
        jsCallback.success(jsonObject1);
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
