/*
 * Runnable that finishes a failed upload. It logs the error and fails the JS callback with the
 * message through UploadFileHandler. It then reports an upload log entry with the request
 * parameters, request time, file name, request code and the same error text.
 */
package app.api2;

import android.util.Log;

import app.host.ApiContext;
import app.host.JsCallback;

import org.json.JSONObject;

public final class UploadFileFailure implements Runnable {
    public final String errorMsg;
    public final JsCallback callback;
    public final ApiContext resultCallback;
    public final JSONObject params;
    public final long requestTime;
    public final String fileName;
    public final int requestCode;

    /**
     * The constructor's argument order differs from the field order: callers pass requestCode
     * first and params last.
     */
    public UploadFileFailure(int requestCode, long requestTime, JsCallback callback, ApiContext resultCallback, String errorMsg, String fileName, JSONObject params) {
        this.errorMsg = errorMsg;
        this.callback = callback;
        this.resultCallback = resultCallback;
        this.params = params;
        this.requestTime = requestTime;
        this.fileName = fileName;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        String errorMsg = this.errorMsg;
        Log.e("[API:uploadFile]", "fail: errorMsg = " + errorMsg);
        // The JS callback is failed before the log report, so the caller has already been told
        // even if reporting throws.
        UploadFileHandler.INSTANCE.failWithMessage(errorMsg, this.callback);
        ApiContext resultCallback = this.resultCallback;
        JSONObject params = this.params;
        long requestTime = this.requestTime;
        String fileName = this.fileName;
        int requestCode = this.requestCode;
        UploadFileHandler.INSTANCE.reportUploadLog(resultCallback, params, requestTime, fileName, requestCode, errorMsg);
    }
}
