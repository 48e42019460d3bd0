/*
 * Snapshot of one download task's progress for the ON_DOWNLOAD_PROGRESS_UPDATE event. The
 * constructor stores four values, and buildPayload copies them under taskId, progress,
 * totalBytesWritten and totalBytesExpectedToWrite into the PayloadUtil base object. Dispatch is
 * delegated to EventHelper.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;

import org.json.JSONObject;

@EventName("ON_DOWNLOAD_PROGRESS_UPDATE")
public final class DownloadProgressEvent implements EventHandler {

    /**
     * Stored exactly as passed and not derived from the two byte counts, so nothing here checks
     * that, say, 512 of 2048 bytes matches a progress of 25.
     */
    public final int progress;
    public final String taskId;
    public final long totalBytesExpectedToWrite;
    public final long totalBytesWritten;

    /**
     * The parameter order (written, expected, progress, taskId) differs from the field order, and
     * swapping the two long arguments still compiles.
     */
    public DownloadProgressEvent(long mTotalBytesWritten, long mTotalBytesExpectedToWrite, int mProgress, String mTaskID) {
        this.taskId = mTaskID;
        this.progress = mProgress;
        this.totalBytesWritten = mTotalBytesWritten;
        this.totalBytesExpectedToWrite = mTotalBytesExpectedToWrite;
    }

    @Override
    public void dispatchEngine(Activity activity, MiniAppEngine engine) {
        EventHelper.dispatchEngine(this, activity, engine);
    }

    @Override
    public void dispatchPage(Activity activity, MiniAppEngine engine) {
        EventHelper.dispatchPage(this, activity, engine);
    }

    @Override
    public JSONObject buildPayload(Activity activity) {
        try {
            JSONObject result = PayloadUtil.newPayload(activity, "activity");
            result.put("taskId", this.taskId);
            result.put("progress", this.progress);
            result.put("totalBytesWritten", this.totalBytesWritten);
            result.put("totalBytesExpectedToWrite", this.totalBytesExpectedToWrite);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String name() {
        return EventHelper.eventName(this);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
