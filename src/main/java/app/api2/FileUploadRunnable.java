/*
 * Runnable that sends one request through RequestUtil with the stored API name, payload text, file
 * name, parameters and retry count. The answer is routed to a RequestResultCallback built from the
 * handler, context, options and start time. Each run takes the next number from the shared
 * RequestApi.sequence counter.
 */
package app.api2;

import android.os.Handler;

import app.api2.RequestApi.RequestResultCallback;
import app.device2.RequestUtil;
import app.host.ApiContext;
import app.host.JsCallback;

import org.json.JSONObject;

public final class FileUploadRunnable implements Runnable {
    public final String apiName;
    public final Object data;
    public final String fileName;
    public final JSONObject params;
    public final int retryCount;
    public final ApiContext context;
    public final Handler handler;
    public final JSONObject options;
    public final long startTime;
    public final JsCallback callback;

    public FileUploadRunnable(String apiName, Object data, String fileName, JSONObject params, int retryCount, ApiContext context, Handler handler, JSONObject options, long startTime, JsCallback callback) {
        this.apiName = apiName;
        this.data = data;
        this.fileName = fileName;
        this.params = params;
        this.retryCount = retryCount;
        this.context = context;
        this.handler = handler;
        this.options = options;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String apiName = this.apiName;
        // toString is called on data, so a null data throws NullPointerException here, before any
        // request is sent.
        String dataStr = this.data.toString();
        // Pre-increment means a counter that was 0 yields sequence 1 for this run.
        int sequence = ++RequestApi.sequence;
        Handler handler = this.handler;
        long startTime = this.startTime;
        // The API name also serves as the request id, both for the result callback and for
        // sendRequest.
        String requestId = apiName;
        JsCallback callback = this.callback;
        ApiContext context = this.context;
        JSONObject options = this.options;
        RequestResultCallback resultCallback = new RequestResultCallback(handler, context, options, startTime, requestId, callback);
        // The context goes to sendRequest as well as to the result callback; the false flag and
        // the sequence are positional, so their order must match sendRequest's parameters.
        RequestUtil.INSTANCE.sendRequest(requestId, dataStr, this.fileName, this.params, this.retryCount, resultCallback, false, sequence, this.context);
    }
}
