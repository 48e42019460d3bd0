/*
 * Holds process-wide album state in static fields, set up once at class load: the layout
 * configuration, a newest-first snapshot comparator, the selected folder, an item animator, and
 * the singleton. A cached thread pool is created lazily on the first getExecutor call and then
 * shared by all callers.
 */
package app.album;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.model.CacheSnapshot;

import com.huawei.album.R;

import media.MediaFolder;

import common.AppContext;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AlbumManager {
    public static final AlbumLayoutConfig layoutConfig;
    public static final AlbumManager instance;
    public static volatile ExecutorService executor;
    public static Comparator<CacheSnapshot> timeComparator;
    public static MediaFolder selectedFolder = new MediaFolder();
    public static DefaultItemAnimator itemAnimator;

    static {
        AlbumLayoutConfig albumLayoutConfig = new AlbumLayoutConfig();
        albumLayoutConfig.activityLayout = R.layout.album_activty;
        albumLayoutConfig.mediaItemLayout = R.layout.album_media_item;
        albumLayoutConfig.folderLayout = R.layout.album_folder;
        albumLayoutConfig.previewLayout = R.layout.album_preview;
        albumLayoutConfig.primaryColor = R.color.album_primary;
        // Converts 80 density-independent pixels to pixels once, so the value reflects the display
        // density at class load.
        albumLayoutConfig.itemSize = AppContext.dpToPx(80.0F);
        layoutConfig = albumLayoutConfig;
        timeComparator = new TimeDescComparator();
        instance = new AlbumManager();
    }

    public static Executor getExecutor() {
        // The first unlocked check skips locking once the pool exists; volatile makes the fully
        // built pool visible to other threads.
        if (executor == null) {
            synchronized (AlbumManager.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }
}
