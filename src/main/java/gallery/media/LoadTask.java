package gallery.media;

import loader.MediaLoadTask;

import java.util.List;

/**
 * A background job by kind. Kind 0 reads the metadata (video duration, size) of newly found
 * media items, stopping when their load is cancelled; target is the item list, payload the
 * MediaLoadTask.
 */
public final class LoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LoadTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MediaLoadTask task = (MediaLoadTask) payload;
                for (MediaItem item : (List<MediaItem>) target) {
                    if (task != null && task.cancelled) {
                        return;
                    }
                    item.loadMetadata();
                }
                break;
            default:
                break;
        }
    }
}
