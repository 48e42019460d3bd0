package app.listeners5;

import app.photo.GetPhotoHelper;
import app.photo.PhotoOptions;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog;

/**
 * Starts camera or album capture for the NRC verification screen.
 */
public final class NrcPicSelectListener implements PicSelectDialog.PicSelectListener {
    public final RegisterNrcVerifyActivity activity;

    public final PhotoOptions config;

    public final PicSelectDialog dialog;

    public NrcPicSelectListener(RegisterNrcVerifyActivity activity, PhotoOptions config,
                                PicSelectDialog dialog) {
        this.activity = activity;
        this.config = config;
        this.dialog = dialog;
    }

    @Override
    public void onAlbumClick() {
        // Album passes 2 and camera passes 1. Both start the request first, then dismiss the
        // dialog. Cancel leaves the dialog alone.
        GetPhotoHelper.requestPhoto(2, config, activity, activity.resultCallback);
        dialog.dismiss();
    }

    @Override
    public void onCameraClick() {
        GetPhotoHelper.requestPhoto(1, config, activity, activity.resultCallback);
        dialog.dismiss();
    }

    @Override
    public void cancel() {
    }
}
