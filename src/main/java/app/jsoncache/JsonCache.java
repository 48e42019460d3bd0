/*
 * Process-wide holder for one RequestCallback of JSONObject.
 */
package app.jsoncache;

import app.net.RequestCallback;

import org.json.JSONObject;

/**
 * 持有 JSONObject 回调的单例。
 */
public final class JsonCache {
    public static final JsonCache INSTANCE = new JsonCache();
    /**
     * Null until some caller assigns it, so readers must check for null.
     */
    public RequestCallback<JSONObject> cache;
}
