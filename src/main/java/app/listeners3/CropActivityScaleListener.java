/*
 * Turns drags on a horizontal scroll wheel into zooming of the crop activity's image around the
 * crop frame's centre. A drag start cancels running animations, each move changes the scale in
 * proportion to the delta, and the drag end refits the image around the crop frame.
 */
package app.listeners3;

import android.graphics.RectF;

import com.huawei.payment.lib.image.crop.CropActivity;
import com.huawei.payment.lib.image.crop.view.GestureCropImageView;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

/**
 * Scale progress listener.
 */
public final class CropActivityScaleListener implements HorizontalProgressView.ScrollingListener {
    public final CropActivity cropActivity;

    public CropActivityScaleListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public void onScrollEnd() {
        cropActivity.cropImageView.setImageToWrapCropBound(true);
    }

    @Override
    public void onScroll(float f) {
        // Positive deltas zoom in with zoomTo to an absolute target, while zero and negative ones
        // go through postScale below as a ratio.
        if (f > 0.0f) {
            GestureCropImageView gestureCropImageView = cropActivity.cropImageView;
            float currentScale = gestureCropImageView.getCurrentScale();
            // The whole min-to-max range spans a delta of 15000: with max 10 and min 1, a delta of
            // 1500 adds 0.9, taking a scale of 2 to 2.9.
            float targetScale = (cropActivity.cropImageView.getMaxScale() - cropActivity.cropImageView.getMinScale()) / 15000.0f * f + currentScale;
            RectF cropRect = gestureCropImageView.cropRect;
            gestureCropImageView.zoomTo(targetScale, cropRect.centerX(), cropRect.centerY());
            return;
        }
        GestureCropImageView gestureCropImageView2 = cropActivity.cropImageView;
        float currentScale2 = gestureCropImageView2.getCurrentScale();
        float targetScale2 = (cropActivity.cropImageView.getMaxScale() - cropActivity.cropImageView.getMinScale()) / 15000.0f * f + currentScale2;
        RectF cropRect2 = gestureCropImageView2.cropRect;
        float centerX = cropRect2.centerX();
        float centerY = cropRect2.centerY();
        // Only shrink while the result stays at or above the minimum scale
        if (targetScale2 >= gestureCropImageView2.getMinScale()) {
            // postScale multiplies, so the factor is target over current: going from 2.9 to 2
            // scales by about 0.69.
            gestureCropImageView2.postScale(targetScale2 / gestureCropImageView2.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public void onScrollStart() {
        cropActivity.cropImageView.cancelAnimations();
    }
}
