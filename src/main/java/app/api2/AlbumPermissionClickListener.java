/*
 * Click handler for a dialog button that asks the host to check the photo-album scope for the
 * stored activity. The result goes to an AlbumPermissionCallback built from the same activity,
 * request code and API context, and the handler then closes the dialog it belongs to.
 */
package app.api2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.host.ApiContext;
import app.host.MiniAppManager;

public final class AlbumPermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int requestCode;
    public final ApiContext callback;
    public final Dialog dialog;

    public AlbumPermissionClickListener(Activity activity, int requestCode, ApiContext callback, Dialog dialog) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity act = this.activity;
        int reqCode = this.requestCode;
        ApiContext cb = this.callback;
        AlbumPermissionCallback albumCb = new AlbumPermissionCallback(act, reqCode, cb);
        MiniAppManager.INSTANCE.checkScope(act, albumCb, "scope.photosAlbums");
        // The dialog is dismissed only after checkScope returns, so the scope check has already
        // been started when the dialog closes.
        this.dialog.dismiss();
    }
}
