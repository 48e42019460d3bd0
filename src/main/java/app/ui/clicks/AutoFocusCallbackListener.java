package app.ui.clicks;

import android.hardware.Camera;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

/**
 * Ends the card capture screen's focus run, so the next one may start.
 */
public final class AutoFocusCallbackListener implements Camera.AutoFocusCallback {
    public final CaptureActivity activity;

    public AutoFocusCallbackListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        activity.focusing = false;
    }
}
