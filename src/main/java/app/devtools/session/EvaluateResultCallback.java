/*
 * Receives the string result of a JavaScript evaluation and passes it to the JavaScript callback
 * as a success, wrapped in a JSON object under the key value.
 */
package app.devtools.session;

import app.host.JsCallback;

import android.webkit.ValueCallback;

import org.json.JSONObject;

public final class EvaluateResultCallback implements ValueCallback {

    public final JsCallback callback;
    public EvaluateResultCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        String newValue = (String) value;
        JSONObject json = null;
        json = app.json.JsonBuilder.of("value", newValue);
        callback.success(json);
    }
}
