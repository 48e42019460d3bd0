/*
 * Answers getCountryCode with a fixed "countryCode" string. Every call gets the same value,
 * whatever its arguments or calling mini app, through BaseJsApi's handle2 entry point.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsCallback;

@ApiPermissions("getCountryCode")
public final class GetCountryCodeHandler extends BaseJsApi {
    @Override
    public final void handle2(@NonNull final JsCallback callback, @NonNull final ApiContext apiContext,
                                 @NonNull final JSONObject object) throws Exception {
        JSONObject result = new JSONObject();
        result.put("countryCode", "251");
        callback.success(result);
    }
}
