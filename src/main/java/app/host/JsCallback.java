package app.host;

import org.json.JSONObject;

/**
 * Receives the result of a JS API call; fail() carries no error payload, so it fails with an empty
 * object unless an implementation says otherwise.
 */
public interface JsCallback {
    default void fail() {
        fail(new JSONObject());
    }

    void fail(JSONObject error);

    void success(JSONObject result);
}
