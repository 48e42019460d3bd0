package app.devtools.session;

import android.webkit.ValueCallback;

import org.json.JSONObject;

public final class EvaluateResultCallback implements ValueCallback {

    public final LoadCallback callback;
    public EvaluateResultCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        // The result must be a String, or the cast throws. The JSONObject built from it is passed
        // to callback.
        String newValue = (String) value;
        JSONObject json = null;
        json = app.json.JsonBuilder.of("value", newValue);
        callback.success(json);
    }
}
