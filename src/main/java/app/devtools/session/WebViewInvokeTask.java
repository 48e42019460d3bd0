/*
 * Dispatches an API call from a page's web view to native code by name, after logging the api id,
 * name and params. The callback is bound to apiId and to the web view that is current when the
 * task runs. The name "request" gets an ApiCallbackSender and every other name an InvokeCallback.
 */
package app.devtools.session;

import app.api2.ApiCallbackSender;
import app.api2.InvokeCallback;

import com.huawei.astp.garsarex.engine.LogLevel;
import com.huawei.astp.garsarex.engine.XunMengPage;

public final class WebViewInvokeTask implements Runnable {
    public final XunMengPage page;
    public final String apiName;
    public final String params;
    public final int apiId;

    public WebViewInvokeTask(XunMengPage page, String apiName, String params, int apiId) {
        this.page = page;
        this.apiName = apiName;
        this.params = params;
        this.apiId = apiId;
    }

    @Override
    public final void run() {
        XunMengPage page = this.page;
        GarsarexLogger.INSTANCE.logInfo(LogLevel.VIEW_INVOKE_NATIVE, "Api" + apiId + " " + apiName, params);
        page.dispatchApi(
                apiName,
                apiName.equals("request")
                        ? new ApiCallbackSender(page.getCurrentWebView(), apiId, false)
                        : new InvokeCallback(page.getCurrentWebView(), apiId, false),
                params);
    }
}
