/*
 * Handles the Photos Album option in the choose dialog: it asks MiniAppManager to check the
 * scope.photosAlbums permission for the activity, passing an AlbumAuthCallback built from the same
 * activity and scope handler.
 */
package app.chooseVideo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.host.ApiContext;
import app.host.MiniAppManager;

/**
 * Photos Album 选项点击监听：检查 scope.photosAlbums 授权，然后关闭对话框。
 */
public final class PhotosAlbumClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ApiContext scopeHandler;
    public final Dialog dialog;

    public PhotosAlbumClickListener(Activity activity, ApiContext scopeHandler, Dialog dialog) {
        this.activity = activity;
        this.scopeHandler = scopeHandler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MiniAppManager.INSTANCE.checkScope(
                activity,
                new AlbumAuthCallback(activity, scopeHandler),
                "scope.photosAlbums"
        );
        // The dialog closes right after the check is requested, without waiting for
        // AlbumAuthCallback to be called.
        dialog.dismiss();
    }
}
