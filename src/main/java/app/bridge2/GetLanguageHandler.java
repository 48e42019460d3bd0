/*
 * Answers getLanguage with the current language that LanguageUtils reports, under the key
 * "language". The call's arguments are ignored and the reply is sent synchronously.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import logging.Logger;

@ApiPermissions("getLanguage")
public final class GetLanguageHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext apiContext, @NonNull JSONObject object) throws Exception {
        String currentLang = LanguageUtils.getInstance().getCurrentLang();

        JSONObject resultObject = new JSONObject();
        try {
            resultObject.put("language", currentLang);
        } catch (JSONException e) {
            // put抛出的异常
            e.getMessage();
            Logger.log();
        }

        // Success is sent even if the put threw, in which case the object is empty.
        callback.success(resultObject);
    }
}
