/*
 * Connects the picture dialog's choices to GetPhotoHelper for the NRC verify activity. Album
 * passes source 2 and camera passes source 1. Both share the same photo options and the activity's
 * dialogCallback, and each closes the dialog after the request. Cancel does nothing here and makes
 * no request.
 */
package ui.listeners;

import app.photo.GetPhotoHelper;
import app.photo.PhotoOptions;

import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog;

public final class PicSelectListener implements PicSelectDialog.PicSelectListener {
    private final RegisterNrcVerifyOldKycActivity activity;
    private final PhotoOptions requestData;
    private final PicSelectDialog dialog;

    public PicSelectListener(RegisterNrcVerifyOldKycActivity activity, PhotoOptions requestData, PicSelectDialog dialog) {
        this.activity = activity;
        this.requestData = requestData;
        this.dialog = dialog;
    }

    @Override
    public final void onAlbumClick() {
        // The request is made before dismiss, so the dialog is still showing when the picker
        // starts.
        GetPhotoHelper.requestPhoto(2, requestData, activity, activity.dialogCallback);
        dialog.dismiss();
    }

    @Override
    public final void onCameraClick() {
        GetPhotoHelper.requestPhoto(1, requestData, activity, activity.dialogCallback);
        dialog.dismiss();
    }

    @Override
    public final void cancel() {
    }
}
