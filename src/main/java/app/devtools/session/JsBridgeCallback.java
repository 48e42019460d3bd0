/*
 * Declares the methods a bridge implementation must provide. Only invokeApi and notifyLogic may
 * throw JSONException, and evaluate reports its outcome through a JsCallback rather than a return
 * value.
 */
package app.devtools.session;

import app.host.JsCallback;

public interface JsBridgeCallback {
    void sendToView(String event, String data, String extra);

    void dispatchToNative(String event, String data);

    void invokeApi(int id, String name, String params) throws org.json.JSONException;

    void setReady(boolean ready);

    void onEvent(String event, String data, String extra);

    void notifyEvent(String event, String data);

    void evaluate(String script, JsCallback callback);

    void notifyLogic(String event, String data, String extra) throws org.json.JSONException;
}
