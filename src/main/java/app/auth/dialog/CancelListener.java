/*
 * Forwards a dialog cancellation to the callback's onCancel with an empty JSON object, the same
 * behavior as CancelAuthListener.
 */
package app.auth.dialog;

import android.content.DialogInterface;

import app.host.CancellableCallback;

import org.json.JSONObject;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final CancellableCallback callback;

    public CancelListener(CancellableCallback cancellableCallback) {
        this.callback = cancellableCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.onCancel(new JSONObject());
    }
}
