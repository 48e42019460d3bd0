/*
 * Answers the mini app's app-info request with one JSON object, built and returned synchronously
 * through the callback. The values come from the app version, the current language, the system
 * font scale, two system properties with built-in fallbacks, fixed constants and the stored login
 * phone number. The request parameters are not read.
 */
package app.bridge2;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;
import app.util3.AppVersion;
import app.util3.PreferenceStore;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import org.json.JSONObject;

@ApiPermissions("getAppInfo")
public final class AppInfoHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("version", AppVersion.getShortVersionName());
        jsonObject1.put("name", "customer");
        jsonObject1.put("language", LanguageUtils.getInstance().getCurrentLang());
        // Resources.getSystem() reads the system-wide configuration, so fontScale follows the
        // device setting rather than any per-activity override.
        Configuration configuration = Resources.getSystem().getConfiguration();
        float fontscale = configuration.fontScale;
        // The scale is sent as a string built by concatenation, so 1.15f becomes "1.15" and 1.0f
        // becomes "1.0".
        jsonObject1.put("fontSize", "" + fontscale);
        // Each URL comes from a JVM system property when one is set, and falls back to the
        // built-in default otherwise.
        jsonObject1.put("baseUrl", System.getProperty("wallet.gateway.url", "https://gateway.example:38443/appgateway/consumer/appserver/consumer/"));
        jsonObject1.put("h5BaseUrl", System.getProperty("wallet.h5.url", "https://gateway.example:38443"));
        jsonObject1.put("appType", "consumer");
        jsonObject1.put("countryCode", "251");
        // Read from the preference store on every call, so it reflects whatever number was last
        // saved under that key.
        jsonObject1.put("msisdn", PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
        jsCallback.success(jsonObject1);
    }

    /**
     * handleWith, handleDirect and getApiNames only pass this instance to CallbackUtils.
     */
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
