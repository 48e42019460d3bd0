/*
 * Ends a failed operation: it hides the page router's loading indicator, shows the message as a
 * short toast on the given activity, then tells the JavaScript callback it failed.
 */
package app.devtools.session;

import android.app.Activity;
import android.widget.Toast;

import app.host.JsCallback;

public final class ErrorToastRunnable implements Runnable {

    public final SubPackageManager owner;
    public final Activity activity;
    public final String message;
    public final JsCallback callback;

    public ErrorToastRunnable(SubPackageManager owner, Activity activity, String message, JsCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.getMiniAppEngine().getPageRouter().hideLoading();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        callback.fail();
    }
}
