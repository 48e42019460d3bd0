/*
 * Handles the photo source picked in a PicSelectDialog for the upgrade activity. Camera and album
 * each start GetPhotoHelper with the stored options and the activity's idTypeDialogListener, then
 * close the dialog.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import app.photo.GetPhotoHelper;
import app.photo.PhotoOptions;

import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog;

public final class UpgradePicSelectListener implements PicSelectDialog.PicSelectListener {
    public final UpgradeActivity activity;
    public final PhotoOptions picker;
    public final PicSelectDialog dialog;

    public UpgradePicSelectListener(UpgradeActivity activity, PhotoOptions picker, PicSelectDialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onCameraClick() {
        UpgradeActivity activity = this.activity;
        // Source 1 is passed for the camera here and 2 for the album below.
        GetPhotoHelper.requestPhoto(1, this.picker, activity, activity.idTypeDialogListener);
        this.dialog.dismiss();
    }

    @Override
    public final void onAlbumClick() {
        UpgradeActivity activity = this.activity;
        GetPhotoHelper.requestPhoto(2, this.picker, activity, activity.idTypeDialogListener);
        this.dialog.dismiss();
    }
}
