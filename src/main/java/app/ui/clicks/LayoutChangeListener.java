package app.ui.clicks;

import android.view.View;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

/**
 * When the card capture screen's frame changes size, the capture rectangle is laid out again to
 * fit it.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final CaptureActivity activity;

    public LayoutChangeListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            activity.binding.captureRect.requestLayout();
        }
    }
}
