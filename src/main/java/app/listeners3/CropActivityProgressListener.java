/*
 * Turns drags on a horizontal scroll wheel into rotation of the crop activity's image. A drag
 * start cancels running animations, each move rotates the image, and release refits the image
 * around the crop frame.
 */
package app.listeners3;

import com.huawei.payment.lib.image.crop.CropActivity;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

/**
 * Progress listener.
 */
public final class CropActivityProgressListener implements HorizontalProgressView.ScrollingListener {
    public final CropActivity cropActivity;

    public CropActivityProgressListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public void onScrollEnd() {
        cropActivity.cropImageView.setImageToWrapCropBound(true);
    }

    @Override
    public void onScroll(float f) {
        // Each delta is divided by 42, so a delta of 84 rotates by 2.
        cropActivity.cropImageView.rotate(f / 42.0f);
    }

    @Override
    public void onScrollStart() {
        cropActivity.cropImageView.cancelAnimations();
    }
}
