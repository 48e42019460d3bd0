package com.huawei.module_basic_ui.successpage;

import android.graphics.Bitmap;
import android.view.View;

import app.image.BitmapSaver;
import app.permission.DialogListener;

import com.huawei.module_basic_ui.R;

import toast.ToastUtils2;

/**
 * The success page's save: with the storage permission the page is drawn into a picture and saved
 * to the album; without it a toast says the permission is needed.
 */
public final class SuccessPageCallback implements DialogListener {
    public final CommonSuccessActivity activity;

    public SuccessPageCallback(CommonSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            ToastUtils2.showMessage(1, activity.getString(R.string.designstandard_write_permission_required_to_save_qr_code));
            return;
        }
        View page = activity.binding.getRoot();
        Bitmap picture = BitmapSaver.captureView(page, page.getWidth(), page.getHeight());
        boolean saved = BitmapSaver.saveToAlbum(activity, picture);
        ToastUtils2.showMessage(1, activity.getString(saved ? R.string.saved_to_gallery : R.string.fail_to_album));
    }
}
