package app.ui.clicks;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

import java.util.TimerTask;

/**
 * Runs on the capture screen's timer: while no focus run is going and no picture is awaited, a
 * new focus run starts on the main thread, so the card stays sharp.
 */
public final class PhotoCaptureTask extends TimerTask {
    public final CaptureActivity activity;

    public PhotoCaptureTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.focusing && !activity.waitingResult) {
            activity.runOnUiThread(activity::startAutoFocus);
        }
    }
}
