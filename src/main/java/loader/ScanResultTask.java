package loader;

import gallery.media.MediaItem;

import java.util.ArrayList;

/** Tells the load's scan callback, on the main thread, which items were found missing. */
public final class ScanResultTask implements Runnable {
    public final MediaLoadTask task;
    public final ArrayList<MediaItem> missingItems;

    public ScanResultTask(MediaLoadTask task, ArrayList<MediaItem> missingItems) {
        this.task = task;
        this.missingItems = missingItems;
    }

    @Override
    public void run() {
        if (!task.cancelled && task.scanCallback != null) {
            task.scanCallback.onResult(missingItems);
        }
    }
}
