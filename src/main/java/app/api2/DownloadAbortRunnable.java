/*
 * Runnable that reports an aborted download: it logs the error, builds an errMsg of the form
 * "downloadFile: fail, the download task is aborted", and fails the listener's callback with that
 * JSON.
 */
package app.api2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadAbortRunnable implements Runnable {
    public final DownloadFileApi.DownloadListener task;

    public DownloadAbortRunnable(DownloadFileApi.DownloadListener listener) {
        this.task = listener;
    }

    @Override
    public final void run() {
        String errorMsg = "the download task is aborted";
        Log.e("[API:downloadFile]", "fail: errorMsg = " + errorMsg);
        JSONObject result = new JSONObject();
        StringBuilder msg = new StringBuilder();
        msg.append("downloadFile");
        msg.append(":");
        msg.append(" ");
        msg.append("fail");
        // The error text is a non-empty constant, so the comma and the message are always
        // appended.
        if (!TextUtils.isEmpty(errorMsg)) {
            msg.append(",");
            msg.append(" ");
            msg.append(errorMsg);
        }
        try {
            result.put("errMsg", msg.toString());
        } catch (JSONException e) {
            // JSONObject.put throws only for a null key or a non-finite number, so the checked
            // exception is wrapped as unchecked rather than handled.
            throw new IllegalStateException(e);
        }
        task.getCallback().fail(result);
    }
}
