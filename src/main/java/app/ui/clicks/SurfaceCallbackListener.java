package app.ui.clicks;

import android.view.SurfaceHolder;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

/**
 * Opens the camera when the preview surface exists and releases it when the surface goes.
 */
public final class SurfaceCallbackListener implements SurfaceHolder.Callback {
    public final CaptureActivity activity;

    public SurfaceCallbackListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        activity.openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.releaseCamera();
    }
}
