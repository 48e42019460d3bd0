package app.ui.clicks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.huawei.kbz.widget.card_capture.CaptureActivity;
import com.huawei.kbz.widget.card_capture.CaptureConfirmActivity;

/**
 * Keeps the taken picture, turned upright as the preview shows it (90 degrees), and opens the
 * confirm screen with request code 334. An unreadable picture ends the wait, so another may be
 * taken.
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
        CaptureActivity.capturedImage = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(),
                picture.getHeight(), matrix, true);
        activity.startActivityForResult(new Intent(activity, CaptureConfirmActivity.class), 334);
    }
}
