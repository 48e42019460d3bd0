/*
 * Handles hisSavePdf by passing the whole parameter object, as a JSON string, to
 * PrivaNiaRenderer.buildPrivaNia on an I/O thread. The result is returned under base64Str.
 * SavePdfTask holds the parameters and the callback. Its doInBackground runs on the pool thread
 * and its onSuccess on the main thread, so the callback is answered there.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.callback5.NativeApiContext;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;

import com.blankj.utilcode.util.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;
import privania.PrivaNiaRenderer;

@ApiPermissions("hisSavePdf")
public final class SavePdfHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject parameters) throws Exception {
        // handle returns at once; the reply arrives later from SavePdfTask.onSuccess.
        ThreadUtils.executeByIo(new SavePdfTask(parameters, callback));
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject parameters, JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, parameters, callback);
    }

    @Override
    public final void handleDirect(JSONObject parameters, JsCallback callback) {
        CallbackUtils.succeed(this, callback, parameters);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }

    public static final class SavePdfTask extends ThreadUtils.SimpleTask {
        public final JSONObject object;
        public final JsCallback callback;

        public SavePdfTask(JSONObject object, JsCallback callback) {
            this.object = object;
            this.callback = callback;
        }

        @Override
        public final Object doInBackground() throws Throwable {
            // If buildPrivaNia throws, ThreadUtils routes the failure to the task's onFail instead
            // of onSuccess, so callback.success is not called.
            String buildPrivaNia = PrivaNiaRenderer.buildPrivaNia(object.toString());
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("base64Str", buildPrivaNia);
            } catch (JSONException unused) {
                Logger.log();
            }
            return jSONObject;
        }

        @Override
        public final void onSuccess(Object result) {
            callback.success((JSONObject) result);
        }
    }
}
