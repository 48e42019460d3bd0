/*
 * Turns a cancelled dialog, such as one closed with the back button, into an onCancel call
 * carrying an empty JSON object.
 */
package app.auth.dialog;

import android.content.DialogInterface;

import app.host.CancellableCallback;

import org.json.JSONObject;

public final class CancelAuthListener implements DialogInterface.OnCancelListener {
    public final CancellableCallback callback;

    public CancelAuthListener(CancellableCallback cancellableCallback) {
        this.callback = cancellableCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        callback.onCancel(new JSONObject());
    }
}
