/*
 * Evaluates a script in the mini-app WebView and routes its result to the callback through
 * EvaluateResultCallback. If evaluateJavascript throws, only the exception's class name is logged
 * and the callback is not called.
 */
package app.devtools.session;

import app.host.JsCallback;

import android.util.Log;

import com.huawei.astp.garsarex.engine.WebViewForMiniApp;

public final class EvaluateRunnable implements Runnable {
    public final String script;
    public final JsCallback callback;
    public final WebViewForMiniApp webView;

    public EvaluateRunnable(WebViewForMiniApp webView, String script, JsCallback callback) {
        this.webView = webView;
        this.script = script;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            webView.evaluateJavascript(script, new EvaluateResultCallback(callback));
        } catch (Exception e) {
            Log.e("WebViewForMiniApp", "runWithCallback failed, ".concat(e.getClass().getSimpleName()));
        }
    }
}
