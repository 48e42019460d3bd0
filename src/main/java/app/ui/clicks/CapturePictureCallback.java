package app.ui.clicks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.huawei.kbz.widget.card_capture.CaptureActivity;
import com.huawei.kbz.widget.card_capture.CaptureConfirmActivity;

/**
 * The card capture's shutter: the picture becomes CaptureActivity.capturedImage, turned as the
 * preview is (90 degrees), and CaptureConfirmActivity shows it for confirming (request 334).
 */
public final class CapturePictureCallback implements Camera.PictureCallback {
    public final CaptureActivity activity;

    public CapturePictureCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap picture = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (picture == null) {
            activity.waitingResult = false;
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        CaptureActivity.capturedImage = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(),
            matrix, true);
        activity.startActivityForResult(new Intent(activity, CaptureConfirmActivity.class), 334);
    }
}
