/*
 * Answers getECommerceCount with the integer stored under "eCommerceMessageCount" in the
 * "sp_name_push" preference store. When nothing has been saved, the reply is 0.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.util3.PreferenceStore;

@ApiPermissions("getECommerceCount")
public final class GetECommerceCountHandler implements JsApiHandler {
    /**
     * Overwritten on each call, so it holds only the most recent caller's callback.
     */
    public JsCallback callback;

    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext apiContext, @NonNull JSONObject object) throws Exception {
        this.callback = callback;
        int eCommerceMsgCount = PreferenceStore.getInstance("sp_name_push").prefs.getInt("eCommerceMessageCount", 0);
        JSONObject result = new JSONObject();
        result.put("eCommerceMessageCount", eCommerceMsgCount);
        this.callback.success(result);
    }
}
