/*
 * Click handler that asks the host to check the camera scope for the stored activity, with a
 * CameraPermissionCallback2 built from that activity and API context as the result receiver, and
 * then dismisses its dialog.
 */
package app.api2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.host.ApiContext;
import app.host.MiniAppManager;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ApiContext callback;
    public final Dialog dialog;

    public CameraPermissionClickListener(Activity activity, ApiContext callback, Dialog dialog) {
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity act = this.activity;
        ApiContext cbRef = this.callback;
        CameraPermissionCallback2 cbPerm = new CameraPermissionCallback2(act, cbRef);
        MiniAppManager.INSTANCE.checkScope(act, cbPerm, "scope.camera");
        // Dismissal follows the checkScope call, so the check is already started when the dialog
        // closes.
        this.dialog.dismiss();
    }
}
