package webbridge;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import java.util.Map;

/**
 * Base of the web page's JS function handlers (js_fun_*): the page calls a handler by its function
 * name with a JSON argument, and the handler answers by calling the page's JS function whose name
 * the argument gave. Whoever registers a handler sets the activity and web view it works in.
 */
public abstract class BaseJsHandler {
    public FragmentActivity activity;
    public WebView webView;

    public abstract void handle(JSONObject jsonArg);

    public abstract String getFunctionName();

    /** Calls the page's function callbackName with the JSON text as its one argument. */
    public void invokeCallback(String callbackName, String json) {
        String script = callbackName + "(" + json + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    public void invokeCallbackWithMap(String callbackName, Map<String, ?> map) {
        invokeCallback(callbackName, new JSONObject(map).toString());
    }
}
