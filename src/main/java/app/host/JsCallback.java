package app.host;

import org.json.JSONObject;

/**
 * Receives the result of a JS API call; fail() carries no error payload.
 */
public interface JsCallback {
    void fail();

    void fail(JSONObject error);

    void success(JSONObject result);
}
