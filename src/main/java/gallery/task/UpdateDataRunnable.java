package gallery.task;

import loader.MediaLoadTask;

import java.util.ArrayList;

/** Hands a changed folder list to the load's update callback on the main thread. */
public final class UpdateDataRunnable implements Runnable {
    public final MediaLoadTask task;
    public final ArrayList folders;

    public UpdateDataRunnable(MediaLoadTask task, ArrayList folders) {
        this.task = task;
        this.folders = folders;
    }

    @Override
    public void run() {
        if (!task.cancelled && task.updateCallback != null) {
            task.updateCallback.onResult(folders);
        }
    }
}
