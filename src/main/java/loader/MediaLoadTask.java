package loader;

import gallery.media.MediaLibrary;
import gallery.media.ResultListener;

/**
 * One load of the album's media (MultiTaskRunnable kind 3 runs it on MediaLibrary's scan
 * executor). callback gets the first folder list, updateCallback a changed one after a rescan,
 * scanCallback the items whose files are gone. The screen cancels it when it is destroyed, so
 * a late result reaches no one.
 */
public final class MediaLoadTask {
    public Object callback;
    public ResultListener updateCallback;
    public MediaLibrary.ResultListener scanCallback;
    public volatile boolean cancelled;
    public volatile boolean finished;
    /** Whether the screen may start a new load when it comes back after a while. */
    public boolean reloadable;

    public MediaLoadTask(Object callback, ResultListener updateCallback, MediaLibrary.ResultListener scanCallback) {
        this.callback = callback;
        this.updateCallback = updateCallback;
        this.scanCallback = scanCallback;
    }
}
