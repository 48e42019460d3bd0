/*
 * Denies the held WebView permission request when its dialog is cancelled, so a dismissed prompt
 * still gives the request an answer.
 */
package app.devtools.session;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

public final class PermissionDenyListener implements DialogInterface.OnCancelListener {
    public final PermissionRequest request;
    public PermissionDenyListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        request.deny();
    }

}
