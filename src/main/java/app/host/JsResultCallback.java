/*
 * JsCallback with an extra onResult hook that takes a JSON result.
 */
package app.host;

import org.json.JSONObject;

public interface JsResultCallback extends JsCallback {
    void onResult(JSONObject result);
}
