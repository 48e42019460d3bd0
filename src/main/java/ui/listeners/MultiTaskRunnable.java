/*
 * The album-loading job runs in the background and first posts any cached album list at once. It
 * then either scans the media provider in full, on the first run, or syncs with it on later runs.
 * Next it rebuilds the albums and posts a new or changed list through the task's callbacks on
 * AppContext.handler. State is shared across runs through static MediaLibrary fields: the album
 * cache in itemsByDirectory, the items map keyed by id, and the scanning and scanned flags.
 * Because of these fields, run order decides which branch each job takes.
 */
package ui.listeners;

import android.os.SystemClock;
import android.view.View;

import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.kbz.chat.storage.ChatDispatchTask;

import app.album.AlbumManager;
import gallery.media.LoadTask;
import gallery.media.MediaItem;
import gallery.media.MediaLibrary;
import session.AlbumSession;
import loader.MediaLoadTask;
import gallery.task.UpdateDataRunnable;
import common.AppContext;
import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * One Runnable for several jobs. type picks the job and fixes what field1 and field2 must be: 0
 * scrolls a KYC form, 1 and 2 held library code that nothing builds (MenuDialogManager.g, the
 * camera's preview-frame request), and any other value loads the media albums.
 */
public final class MultiTaskRunnable implements Runnable {
    private final int type;
    private final Object field1;
    private final Object field2;

    public MultiTaskRunnable(int type, Object field1, Object field2) {
        this.type = type;
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                RegisterInputInfoOldKycActivity activity = (RegisterInputInfoOldKycActivity) field1;
                View view = (View) field2;
                View titleBar = activity.findViewById(com.huawei.digitalpayment.customer.baselib.R.id.base_toolbar);
                // Target y is the view's top minus the toolbar height minus a 20 px gap. For
                // example, a view at y 500 under a 56 px toolbar scrolls to 424.
                activity.binding.nrcScrollView.smoothScrollTo(0, (int) view.getY() - titleBar.getHeight() - 20);
                break;
            case 1:
                // MenuDialogManager.g's own internal code, merged here; nothing in the app builds this kind
                break;
            case 2:
                // kind 2: the barcode scanner CameraInstance's own internal preview-frame request, merged here; nothing in the app builds this kind
                break;
            default:
                final MediaLoadTask task = (MediaLoadTask) field1;
                final AlbumSession albumSession = (AlbumSession) field2;
                final boolean canceled = task.cancelled;
                // A task already cancelled before it starts does nothing, and it does not reach
                // the finally block that sets finished.
                if (!canceled) {
                    final long currentTime = SystemClock.uptimeMillis();
                    try {
                        // Return cached data as soon as possible.
                        albumSession.getClass();
                        // The list cached by earlier runs sits under the same key that fresh lists
                        // are written back to further down.
                        final List cachedData = (List) MediaLibrary.itemsByDirectory.get("");
                        if (cachedData != null && task.callback != null) {
                            MediaLibrary.notifyChanged(currentTime, "Post data with cache in ");
                            if (task.callback != null) {
                                AppContext.handler.post(new ChatDispatchTask(1, task, cachedData));
                            }
                        }

                        boolean hasDataChanged = false;
                        // On the first run the provider is queried in full, and each item is
                        // stored by id. A non-empty result is handed to a LoadTask on
                        // taskExecutor. The scanning flag is then set, even for an empty query, so
                        // every later run takes the sync branch.
                        if (!MediaLibrary.scanning) {
                            final ArrayList items = MediaLibrary.queryItems(null);
                            if (items != null && !items.isEmpty()) {
                                final Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    final MediaItem item = (MediaItem) iterator.next();
                                    MediaLibrary.items.put(item.id, item);
                                }

                                final ExecutorService executor = AlbumManager.executor;
                                if (!items.isEmpty()) {
                                    final LoadTask task2 = new LoadTask(0, items, task);
                                    MediaLibrary.taskExecutor.execute(task2);
                                }
                            }
                            MediaLibrary.scanning = true;
                            // A full scan always counts as changed, so a cached list gets compared
                            // with the rebuilt one.
                            hasDataChanged = true;
                            MediaLibrary.notifyChanged(currentTime, "Load time:");
                        } else {
                            // On later runs, syncWithProvider reports whether anything changed.
                            hasDataChanged = MediaLibrary.syncWithProvider(task);
                            MediaLibrary.notifyChanged(currentTime, "Refresh time:");
                        }

                        // Cancellation is checked again after the slow scan, so a task cancelled
                        // meanwhile posts nothing further.
                        final boolean canceled2 = task.cancelled;
                        if (!canceled2) {
                            // The album rebuild is skipped only when a cached list was already
                            // posted and the task has neither callback.
                            if (cachedData == null || task.callback != null || task.updateCallback != null) {
                                // With no cache, the albums are always built and cached, and then
                                // sent through the plain callback.
                                if (cachedData == null) {
                                    final ArrayList newData = MediaLibrary.buildAlbums(albumSession);
                                    MediaLibrary.notifyChanged(currentTime, "Post new data in ");
                                    MediaLibrary.itemsByDirectory.put("", newData);
                                    if (task.callback != null) {
                                        AppContext.handler.post(new ChatDispatchTask(1, task, newData));
                                    }
                                } else if (hasDataChanged) {
                                    final ArrayList newData = MediaLibrary.buildAlbums(albumSession);
                                    if (!cachedData.equals(newData)) {
                                        MediaLibrary.notifyChanged(currentTime, "Post update data in ");
                                        MediaLibrary.itemsByDirectory.put("", newData);
                                        if (task.updateCallback != null) {
                                            AppContext.handler.post(new UpdateDataRunnable(task, newData));
                                        }
                                    }
                                } else {
                                    Logger.log();
                                }
                            }

                            MediaLibrary.items.size();
                            Logger.log();

                            final ExecutorService executor = AlbumManager.executor;
                            // Entries for missing media are pruned only while scanned is false and
                            // the task is still live.
                            if (!MediaLibrary.scanned) {
                                final boolean canceled3 = task.cancelled;
                                if (!canceled3) {
                                    MediaLibrary.removeMissing(task, currentTime);
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.getMessage();
                        Logger.log();
                    } finally {
                        // Once past the first cancel check, finished is set on every path,
                        // including a thrown exception.
                        task.finished = true;
                    }
                }
                break;
        }
    }
}
