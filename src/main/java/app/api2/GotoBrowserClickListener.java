/*
 * Dialog button handler that opens the stored URL with an ACTION_VIEW intent from the stored
 * activity and reports the outcome to the JS callback. It sends "gotoBrowser ok" when
 * startActivity returns, and "gotoBrowser fail, activity not found" when no app can handle the
 * intent.
 */
package app.api2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.host.JsCallback;


import org.json.JSONException;
import org.json.JSONObject;

public final class GotoBrowserClickListener implements DialogInterface.OnClickListener {
    public final String url;
    public final Activity activity;
    public final JsCallback callback;

    public GotoBrowserClickListener(String url, Activity activity, JsCallback callback) {
        this.url = url;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uri.parse does not validate its input, so a malformed URL shows up only as a failure to
        // find a matching activity.
        Uri uri = Uri.parse(this.url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // FLAG_ACTIVITY_NEW_TASK makes the viewer open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity act = this.activity;
        JsCallback cb = this.callback;
        try {
            act.startActivity(intent);
            JSONObject result = new JSONObject();
            try {
                result.put("errMsg", "gotoBrowser ok");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // Success is reported as soon as startActivity returns, not when the page finishes
            // loading.
            cb.success(result);
        } catch (ActivityNotFoundException e) {
            String msg = "errMsg";
            String fail = "gotoBrowser fail, activity not found";
            cb.fail(app.json.JsonBuilder.of(msg, fail));
        }
    }
}
