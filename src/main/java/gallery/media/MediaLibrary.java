/*
 * Keeps an in-memory catalogue of media provider rows, keyed by id in the static items map, and
 * keeps it in step with the provider and the file system. syncWithProvider compares the provider's
 * ids with the catalogue, drops ids that vanished, and fetches new rows in batches through
 * refreshIds and queryItems. removeMissing drops entries whose files no longer exist and records
 * their ids in excludedIds so that later queries skip them. buildAlbums turns the catalogue into a
 * sorted list of per-directory albums headed by an all-items album.
 */
package gallery.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContentResolverCompat;

import session.AlbumSession;
import common.AppContext;
import app.concurrent.ExecutorWrapper;
import loader.MediaLoadTask;
import loader.ScanResultTask;
import logging.Logger;
import app.model.CacheSnapshot;
import app.album.AlbumManager;

import com.huawei.album.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class MediaLibrary {
    public static boolean scanning = false;
    public static boolean scanned = false;
    /**
     * Ids of rows whose files were found missing; queryItems and syncWithProvider skip them even
     * if the provider still lists them.
     */
    public static final HashSet<Integer> excludedIds;
    /**
     * Catalogue keyed by provider id; the retainAll call in syncWithProvider on its key set
     * removes entries from it directly.
     */
    public static final LinkedHashMap<Integer, MediaItem> items;
    public static final HashMap<String, List<MediaItem>> itemsByDirectory;
    public static final ExecutorWrapper scanExecutor = new ExecutorWrapper();
    /**
     * Runs the LoadTask that refreshIds creates for newly fetched items.
     */
    public static final ExecutorWrapper taskExecutor = new ExecutorWrapper();

    public static final Uri filesUri = MediaStore.Files.getContentUri("external");
    /**
     * Default filter for both provider queries.
     */
    public static final String selectionClause;

    /**
     * Column order is fixed because queryItems reads each column by index, from 0 for _id up to 9
     * for orientation, so reordering here breaks those reads.
     */
    public static final String[] projection;
    public static final String[] idProjection;

    /**
     * The pools let items in the same directory, or with the same MIME type, share one String
     * instance.
     */
    public static final StringPool directoryPool = new StringPool();
    public static final StringPool mimePool = new StringPool();

    public interface ResultListener {
        void onResult(@NonNull ArrayList<MediaItem> result);
    }

    static {
        ExecutorService executor = AlbumManager.executor;
        selectionClause = "(media_type=1)";
        String[] projections = new String[]{
                "_id",
                "_data",
                "media_type",
                "date_modified",
                "mime_type",
                "duration",
                "_size",
                "width",
                "height",
                "orientation"
        };

        projection = projections;
        idProjection = new String[]{"_id"};
        excludedIds = new HashSet<>();
        items = new LinkedHashMap<>();
        itemsByDirectory = new HashMap<>();
    }

    /**
     * Drops catalogue entries whose files are gone, listing each directory once instead of probing
     * every file. An entry is checked only when it is at least 10 seconds old and absent from its
     * directory listing, and its absence is then confirmed with exists2. Cancellation returns at
     * once, which keeps the removals made so far but does not report them.
     */
    public static void removeMissing(MediaLoadTask loadTask, long startTime) {
        if (items.isEmpty()) return;

        ArrayList<MediaItem> missingItems = new ArrayList<>();

        if (AppContext.isExternalStorageReady()) {
            // Grouping by directory means each directory is listed only once.
            HashMap<String, List<MediaItem>> byDir = new HashMap<>();

            for (MediaItem item : items.values()) {
                List<MediaItem> list = byDir.get(item.directory);
                if (list == null) {
                    list = new ArrayList<>();
                    byDir.put(item.directory, list);
                }
                list.add(item);
            }

            for (Map.Entry<String, List<MediaItem>> entry : byDir.entrySet()) {
                String directory = entry.getKey();
                List<MediaItem> directoryItems = entry.getValue();

                if (!directoryItems.isEmpty()) {
                    String[] fileList = (new File(directory)).list();

                    // A null or empty listing gives no evidence either way, so each file in that
                    // directory is checked on its own.
                    if (fileList != null && fileList.length != 0) {
                        Set<String> existingFiles = new HashSet<>(Arrays.asList(fileList));
                        long now = System.currentTimeMillis() / 1000L;

                        for (MediaItem item : directoryItems) {
                            // dateModified and now are both in seconds, so entries changed in the
                            // last 10 seconds are left alone.
                            if (now - item.dateModified >= 10L && !existingFiles.contains(item.fileName)) {
                                if (loadTask.cancelled) return;

                                // Absence from the listing alone removes nothing; each file is
                                // confirmed before its entry is dropped.
                                if (!item.exists2()) {
                                    missingItems.add(item);
                                    excludedIds.add(item.id);
                                    items.remove(item.id);
                                }
                            }
                        }
                    } else {
                        collectMissing(loadTask, directoryItems, missingItems);
                    }
                }

                if (loadTask.cancelled) return;
            }
        } else {
            // Without ready external storage, every entry is probed one by one.
            ArrayList<MediaItem> allItems = new ArrayList<>(items.size());
            allItems.addAll(items.values());
            collectMissing(loadTask, allItems, missingItems);
        }

        if (loadTask.cancelled) return;

        // Reached only when the whole pass finished without cancellation.
        scanned = true;
        SystemClock.uptimeMillis();
        missingItems.size();
        Logger.log();

        // Results are posted to the main thread only when a listener exists and at least one entry
        // was removed.
        if (loadTask.scanCallback != null && !missingItems.isEmpty()) {
            AppContext.mainHandler.post(new ScanResultTask(loadTask, missingItems));
        }
    }

    /**
     * Checks each item with exists2. Each item more than 10 seconds old whose file is gone is
     * added to result, its id is excluded, and it is removed from the catalogue. Stops early when
     * the task is cancelled.
     */
    public static void collectMissing(MediaLoadTask task, List<MediaItem> items, ArrayList<MediaItem> result) {
        long now = System.currentTimeMillis() / 1000L;

        for (MediaItem item : items) {
            if (task.cancelled) return;

            if (now - item.dateModified > 10L && !item.exists2()) {
                result.add(item);
                MediaLibrary.excludedIds.add(item.id);
                MediaLibrary.items.remove(item.id);
            }
        }
    }

    public static void notifyChanged(long startTime, String details) {
        SystemClock.uptimeMillis();
        Logger.log();
    }

    /**
     * Sorts every item newest first and groups the items by directory, so each group keeps that
     * order. Each directory becomes one snapshot named with AppContext.getDisplayName, and the
     * snapshots are sorted with the session's comparator. An all-items album is then inserted at
     * index 0, which is why the capacity adds one.
     */
    public static ArrayList<CacheSnapshot> buildAlbums(AlbumSession session) {
        LinkedHashMap<Integer, MediaItem> allItems = items;
        ArrayList<MediaItem> sortedItems = new ArrayList<>(allItems.size());
        sortedItems.addAll(allItems.values());
        Collections.sort(sortedItems);

        HashMap<String, List<MediaItem>> groupedByDirectory = new HashMap<>();

        for (MediaItem item : sortedItems) {
            List<MediaItem> list = groupedByDirectory.get(item.directory);
            if (list == null) {
                list = new ArrayList<>();
                groupedByDirectory.put(item.directory, list);
            }
            list.add(item);
        }

        ArrayList<CacheSnapshot> albums = new ArrayList<>(groupedByDirectory.size() + 1);

        for (Map.Entry<String, List<MediaItem>> entry : groupedByDirectory.entrySet()) {
            String directory = AppContext.getDisplayName(entry.getKey());
            List<MediaItem> albumItems = entry.getValue();
            albums.add(new CacheSnapshot(directory, albumItems));
        }

        Collections.sort(albums, session.comparator);

        String allAlbumName;
        // An empty session name falls back to the localized all-albums string.
        if (TextUtils.isEmpty(session.name)) {
            int id = R.string.album_all;
            allAlbumName = AppContext.context.getString(id);
        } else {
            allAlbumName = session.name;
        }

        albums.add(0, new CacheSnapshot(allAlbumName, sortedItems));
        return albums;
    }

    /**
     * Queries the provider with the given selection, or with selectionClause when it is null, and
     * turns each row into a MediaItem. Returns null when the provider gives no cursor, and skips
     * rows with an excluded id or an empty path.
     */
    public static ArrayList<MediaItem> queryItems(String selection) {
        String where = selection == null ? selectionClause : selection;
        Cursor cursor = ContentResolverCompat.query(
                AppContext.context.getContentResolver(),
                filesUri,
                projection,
                where,
                null,
                null,
                (android.os.CancellationSignal) null
        );

        if (cursor == null) return null;

        ArrayList<MediaItem> result;

        try {
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String data = cursor.getString(1);

                if ((excludedIds.isEmpty() || !excludedIds.contains(id)) && data != null && !data.isEmpty()) {
                    int mediaType = cursor.getInt(2);
                    long dateModified = cursor.getLong(3);

                    int lastSep = data.lastIndexOf('/');
                    // Keeps the trailing slash so that directory plus fileName rebuilds the path.
                    // For "/sdcard/DCIM/a.jpg" the last slash is at 12, giving "/sdcard/DCIM/". A
                    // path with no slash, or with only a leading one, gives an empty directory.
                    String dirPath = lastSep <= 0 ? "" : data.substring(0, lastSep + 1);
                    dirPath = directoryPool.intern(dirPath);

                    String fileName = AppContext.getDisplayName(data);
                    // Media type 3 marks a video, and duration is read only for videos.
                    boolean video = mediaType == 3;

                    MediaItem item = new MediaItem(dateModified, dirPath, fileName, id, video);
                    item.mimeType = mimePool.intern(cursor.getString(4));
                    item.duration = video ? cursor.getInt(5) : 0;
                    item.size = cursor.getLong(6);
                    item.width = cursor.getInt(7);
                    item.height = cursor.getInt(8);

                    // A null orientation column leaves -1, so ensureMetadata reads the orientation
                    // from the file later.
                    if (!cursor.isNull(9)) {
                        int orientation = cursor.getInt(9);
                        item.orientation = (byte) (orientation == 90 || orientation == 270 ? 1 : 0);
                    }

                    result.add(item);
                }
            }
        } finally {
            AppContext.closeQuietly(cursor);
        }

        return result;
    }

    /**
     * Writes a selection for the given ids into the reused builder, fetches those rows and stores
     * them in the catalogue, then hands the kept rows to a LoadTask. The ids list must not be
     * empty.
     */
    public static void refreshIds(ArrayList<Integer> ids, StringBuilder sb, MediaLoadTask callback) {
        sb.setLength(0);

        if (ids.size() == 1) {
            sb.append("_id");
            sb.append('=');
            sb.append(ids.get(0));
        } else {
            sb.append("_id");
            sb.append(" in (");

            for (Integer id : ids) {
                sb.append(id);
                sb.append(',');
            }

            // Replaces the trailing comma: ids 4 and 7 give "_id in (4,7," and then "_id in
            // (4,7)".
            sb.setCharAt(sb.length() - 1, ')');
        }

        ArrayList<MediaItem> fetched = queryItems(sb.toString());

        if (fetched != null && !fetched.isEmpty()) {
            ArrayList<MediaItem> toRemove = new ArrayList<>();
            LinkedHashMap<Integer, MediaItem> itemsMap = items;
            long now = System.currentTimeMillis() / 1000L;

            for (MediaItem item : fetched) {
                // Rows changed in the last 10 seconds are stored only if their file exists; older
                // rows are stored without a check.
                if (now - item.dateModified < 10L) {
                    if (item.exists2()) {
                        itemsMap.put(item.id, item);
                    } else {
                        toRemove.add(item);
                    }
                } else {
                    itemsMap.put(item.id, item);
                }
            }

            if (!toRemove.isEmpty()) {
                fetched.removeAll(toRemove);
            }

            ExecutorService executor = AlbumManager.executor;
            if (!fetched.isEmpty()) {
                LoadTask task = new LoadTask(0, fetched, callback);
                taskExecutor.execute(task);
            }
        }
    }

    /**
     * Returns false when the provider gives no cursor or when its ids exactly match the catalogue,
     * and true otherwise. Ids the provider no longer has are removed from items, and the new ids
     * are fetched.
     */
    public static boolean syncWithProvider(MediaLoadTask task) {
        Cursor cursor = ContentResolverCompat.query(
                AppContext.context.getContentResolver(),
                filesUri,
                idProjection,
                selectionClause,
                null,
                null,
                (android.os.CancellationSignal) null
        );

        if (cursor == null) return false;

        ArrayList<Integer> ids;

        try {
            ids = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                if (excludedIds.isEmpty() || !excludedIds.contains(id)) {
                    ids.add(id);
                }
            }
        } finally {
            AppContext.closeQuietly(cursor);
        }

        Set<Integer> localIds = items.keySet();
        Set<Integer> currentIds = new HashSet<>(ids);

        if (localIds.equals(currentIds)) {
            return false;
        } else {
            // retainAll on the live key set deletes catalogue entries the provider no longer has.
            // removeAll then leaves in ids only those not yet in the catalogue.
            localIds.retainAll(currentIds);
            ids.removeAll(localIds);

            if (!ids.isEmpty()) {
                StringBuilder sb = new StringBuilder();

                // New ids go in batches of at most 50, so no selection lists more than 50 ids; for
                // example, 120 ids give batches of 50, 50 and 20.
                if (ids.size() < 50) {
                    refreshIds(ids, sb, task);
                } else {
                    ArrayList<Integer> batch = new ArrayList<>();

                    for (Integer id : ids) {
                        batch.add(id);

                        if (batch.size() == 50) {
                            refreshIds(batch, sb, task);
                            batch.clear();
                        }
                    }

                    if (!batch.isEmpty()) {
                        refreshIds(batch, sb, task);
                    }
                }
            }

            // Returns true even when nothing new was fetched, since removals alone changed the
            // catalogue.
            return true;
        }
    }
}
