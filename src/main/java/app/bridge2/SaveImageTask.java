/*
 * Builds an image from the request's JSON on a background thread through PrivaNiaRenderer and
 * returns it under "base64Str". onSuccess then hands that object to the JS callback on completion.
 */
package app.bridge2;

import org.json.JSONException;
import org.json.JSONObject;

import app.host.JsCallback;
import logging.Logger;
import privania.PrivaNiaRenderer;
import com.blankj.utilcode.util.ThreadUtils;

public final class SaveImageTask extends ThreadUtils.SimpleTask {
    public final JSONObject object;
    public final JsCallback callback;

    public SaveImageTask(JSONObject object, JsCallback callback) {
        this.object = object;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // The whole argument object is serialized and rendered, not a single field.
        String base64Str = PrivaNiaRenderer.buildPrivaNia(object.toString());
        JSONObject result = new JSONObject();
        try {
            result.put("base64Str", base64Str);
        } catch (JSONException e) {
            Logger.log();
        }
        // If the put fails, an empty object is still returned and sent as success.
        return result;
    }

    @Override
    public final void onSuccess(Object result) {
        JSONObject object = (JSONObject) result;
        callback.success(object);
    }
}
