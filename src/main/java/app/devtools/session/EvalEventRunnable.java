/*
 * Handles one event sent from a mini-app page's view layer to native code, after logging it with
 * its params. DOM_CONTENT_LOADED notifies the app route, and input events go to the page's
 * handleEvent. Custom events are answered by evaluating a viewLayer.subscribeHandler script in the
 * current WebView, and WS_SEND_MESSAGE forwards params as a socket response. Report APIs are
 * called through the engine's API registry, and any other event name is ignored.
 */
package app.devtools.session;

import app.api2.InvokeCallback;

import com.google.gson.Gson;
import com.huawei.astp.garsarex.engine.BasePage;
import com.huawei.astp.garsarex.engine.LogLevel;
import com.huawei.astp.garsarex.model.TabBarConfig;

import kotlin.collections.EmptyList;

import org.json.JSONException;
import org.json.JSONObject;

public final class EvalEventRunnable implements Runnable {
    public final String event;
    public final String params;
    public final BasePage page;

    public EvalEventRunnable(BasePage page, String event, String params) {
        this.page = page;
        this.event = event;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            GarsarexLogger.INSTANCE.logInfo(LogLevel.VIEW_TO_NATIVE, event, "params=".concat(params));
            MiniAppEngine engine = page.getViewNative().getMiniAppEngine();
            if (event.equals("DOM_CONTENT_LOADED")) {
                page.notifyAppRoute();
            } else if (BasePage.Companion.getInputEventNames().contains(event)) {
                page.handleEvent(event, params);
            } else {
                boolean isCustomEvent = BasePage.Companion.getCustomEventNames().contains(event);
                if (isCustomEvent) {
                    JSONObject result = new JSONObject();
                    TabBarConfig tabBar = engine.getAppConfig().getTabBar();
                    if (tabBar == null) {
                        // A missing tab bar config is replaced by one with an empty string and an
                        // empty list, so it can still be serialised to JSON.
                        tabBar = new TabBarConfig("", EmptyList.INSTANCE);
                    }
                    if (event.equals("ma_custom_event_getCurrentRoute")) {
                        result.put("route", page.getCurrentWebView().getPath()).put("tabBar", new JSONObject(new Gson().toJson(tabBar)));
                    }
                    // For any custom event other than ma_custom_event_getCurrentRoute the result
                    // stays empty, so the script becomes, for event x,
                    // viewLayer.subscribeHandler('x', {}).
                    String script = "viewLayer.subscribeHandler('" + event + "', " + result + ")";
                    page.getCurrentWebView().evaluateScript(script);
                } else if (event.equals("WS_SEND_MESSAGE")) {
                    page.getViewNative().sendSocketResponse(params);
                } else if (BasePage.Companion.getReportApis().contains(event)) {
                    InvokeCallback callback = new InvokeCallback(page.getCurrentWebView(), 0, false);
                    engine.getApiRegistry().callApi(page.getViewNative().getGarsarexGui(), event, params, callback);
                }
            }
        } catch (JSONException e) {
            // A JSONException from building the route result leaves run unchecked, since
            // Runnable.run cannot declare it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
