/*
 * Runs a media picker screen built on shared globals: onCreate checks that AlbumGlobals holds a
 * session and chat fragment, wires the views and starts a MediaLoadTask on MediaLibrary's scan
 * executor. Loaded folder snapshots go through onFolderListLoaded, which prunes the shared
 * selection, refills the folder drop-down and diffs the chosen folder's entries into the grid
 * adapter. The drop-down opens and closes through two lazily built 300 ms animator sets, with
 * folderListShown tracking its state. onStop and onResume record times so an absence of over three
 * seconds triggers a rescan, and onDestroy detaches the loader callbacks and clears the shared
 * session.
 */
package com.huawei.album.ui;

import app.listeners.ActivityActionListener;
import app.listeners.MultiClickListener;

import app.listeners2.TopUpItemClickHandler;

import app.bridge.MaApiManager;

import app.model.CacheSnapshot;

import app.chat2.GroupMembersCallback;

import ui.listeners.MultiTaskRunnable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.album.R;
import com.huawei.album.adapter.FolderAdapter;
import com.huawei.album.media.MediaItemAdapter;
import com.huawei.album.view.GridItemDecoration;
import com.huawei.ethiopia.finance.loan.activity.PreviewButtonListener;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.MediaLoadCallback;

import gallery.media.MediaItem;
import gallery.media.MediaLibrary;

import album.preview.PreviewController;

import loader.MediaLoadTask;


import app.album.AlbumManager;
import app.album.AlbumLayoutConfig;

import session.AlbumSession;
import session.CloseClickListener;
import session.DoneClickListener;

import common.AppContext;

import app.report.ImageUtils;

import logging.Logger;

import globals.AlbumGlobals;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class AlbumActivity extends AppCompatActivity {
    public static final int ZERO;
    public TextView doneButton;
    public TextView previewButton;
    public View originalView;
    public MediaItemAdapter mediaAdapter;
    public TextView folderNameText;
    public ImageView dropdownIcon;
    public FrameLayout folderListContainer;
    public RecyclerView mediaRecycler;
    public RecyclerView folderRecycler;
    public FolderAdapter folderAdapter;
    /**
     * Copy of the last loaded folder list; it stays null until the first load, and
     * reloadIfLongAway does nothing while it is null.
     */
    public List<CacheSnapshot> folderList;
    /**
     * Folder shown in the grid; a reload keeps it by matching its name.
     */
    public CacheSnapshot currentFolder;
    public MediaLoadTask mediaLoader;
    /**
     * Both drop-down animator sets are built on first use and replayed after that; each slide
     * distance is the folder list's height at the time its set was built.
     */
    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    /**
     * Zero means not recorded; reloadIfLongAway resets both to zero after each check.
     */
    public long stopTimeMillis;
    public long resumeTimeMillis;
    public PreviewController popupController;
    /**
     * Set when the show animation starts and cleared when a hide starts.
     */
    public boolean folderListShown = false;

    static {
        ZERO = 0;
    }

    /**
     * Hands the list from the shared selection callback to the chat fragment, then always
     * finishes, even with no fragment or an empty list.
     */
    public final void sendSelectedToChat() {
        ChatFragment fragmentHolder = AlbumGlobals.fragmentHolder;
        if (fragmentHolder != null) {
            GroupMembersCallback selectionCallback = AlbumGlobals.selectionCallback;
            boolean singleItem = true;
            ChatFragment chatFragment = fragmentHolder;
            ArrayList list = (ArrayList) selectionCallback.getHandler();
            if (!CollectionUtils.isEmpty(list)) {
                if (list.size() != 1) {
                    singleItem = false;
                }
                File uriToFile;
                // A single item is passed to previewMedia instead of being sent; two or more are
                // sent one by one.
                if (singleItem) {
                    MediaItem mediaItem = (MediaItem) list.get(0);
                    if (mediaItem != null) {
                        Uri toUri = mediaItem.toUri();
                        if (toUri != null) {
                            chatFragment.previewMedia(toUri);
                        }
                    }
                } else {
                    for (MediaItem mediaItem2 : (ArrayList<MediaItem>) list) {
                        Uri toUri2 = mediaItem2.toUri();
                        if (toUri2 != null) {
                            // Items whose URI or file cannot be resolved are skipped; videos go to
                            // sendVideo with their file path, everything else to sendImage.
                            uriToFile = ImageUtils.uriToFile(toUri2);
                            if (uriToFile != null) {
                                if (mediaItem2.video) {
                                    chatFragment.sendVideo(0, uriToFile.getPath(), true, "");
                                } else {
                                    chatFragment.sendImage(uriToFile, "");
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                }
            }
        }
        finish();
    }

    /**
     * Ignored while either drop-down animation is running, so a tap during that 300 ms window
     * changes nothing, folderListShown included.
     */
    public final void hideFolderList() {
        AnimatorSet animatorSet = this.showAnimator;
        if (animatorSet == null || !animatorSet.isStarted()) {
            AnimatorSet animatorSet2 = this.hideAnimator;
            if (animatorSet2 == null || !animatorSet2.isStarted()) {
                if (this.hideAnimator == null) {
                    this.hideAnimator = new AnimatorSet();
                    // Slides the list up by its height, turns the arrow from 180 to 360 degrees
                    // and fades the container out, all at once.
                    this.hideAnimator.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.folderRecycler, View.TRANSLATION_Y, new float[]{0.0f, (float) (-this.folderRecycler.getHeight())}), ObjectAnimator.ofFloat(this.dropdownIcon, View.ROTATION, new float[]{180.0f, 360.0f}), ObjectAnimator.ofFloat(this.folderListContainer, View.ALPHA, new float[]{1.0f, 0.0f})});
                    this.hideAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            // The container becomes GONE only after the fade ends, so it stays
                            // visible while animating.
                            AlbumActivity.this.folderListContainer.setVisibility(View.GONE);
                        }
                    });
                    this.hideAnimator.setDuration(300).start();
                } else {
                    // A reused set keeps its 300 ms duration and its end listener.
                    this.hideAnimator.start();
                }
                this.folderListShown = false;
            }
        }
    }

    /** Rescans the media when the activity was stopped for more than three seconds. */
    public final void reloadIfLongAway() {
        ExecutorService executor = AlbumManager.executor;
        // Needs both timestamps, a finished first load and a reloadable loader; e.g. stopping at
        // 10000 ms and resuming at 14500 ms gives 4500, which is over 3000, so a rescan starts.
        if (this.stopTimeMillis != 0 && this.resumeTimeMillis != 0 && this.folderList != null) {
            MediaLoadTask mediaLoadTask = this.mediaLoader;
            if (mediaLoadTask != null && mediaLoadTask.reloadable && this.resumeTimeMillis - this.stopTimeMillis > 3000) {
                Logger.log();
                // The new loader gets null for its first and third callbacks, so only the handler
                // is attached.
                MediaLoadTask mediaLoadTask2 = new MediaLoadTask(null, new TopUpItemClickHandler(this), null);
                this.mediaLoader = mediaLoadTask2;
                AlbumSession session = AlbumGlobals.session;
                Uri queryUri = MediaLibrary.filesUri;
                // The new loader starts non-reloadable, so this method will not replace it until
                // its flag is set true.
                mediaLoadTask2.reloadable = false;
                MediaLibrary.scanExecutor.execute(new MultiTaskRunnable(3, mediaLoadTask2, session));
            }
        }
        // Cleared whatever the outcome, so each check measures one fresh stop and resume pair.
        this.stopTimeMillis = 0;
        this.resumeTimeMillis = 0;
    }

    public final void showFolderList() {
        AnimatorSet animatorSet = this.showAnimator;
        if (animatorSet == null || !animatorSet.isStarted()) {
            AnimatorSet animatorSet2 = this.hideAnimator;
            if (animatorSet2 == null || !animatorSet2.isStarted()) {
                // The container must be visible before the fade-in starts; hiding it again is left
                // to the hide animation's end listener.
                this.folderListContainer.setVisibility(View.VISIBLE);
                if (this.showAnimator == null) {
                    this.showAnimator = new AnimatorSet();
                    this.showAnimator.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.folderRecycler, View.TRANSLATION_Y, new float[]{(float) (-this.folderRecycler.getHeight()), 0.0f}), ObjectAnimator.ofFloat(this.dropdownIcon, View.ROTATION, new float[]{0.0f, 180.0f}), ObjectAnimator.ofFloat(this.folderListContainer, View.ALPHA, new float[]{0.0f, 1.0f})});
                    this.showAnimator.setDuration(300).start();
                } else {
                    this.showAnimator.start();
                }
                this.folderListShown = true;
            }
        }
    }

    public final void onFolderListLoaded(ArrayList list, boolean forceRefresh) {
        // The list must hold at least one folder, because its first entry supplies both the
        // selection check and the fallback folder.
        ArrayList selected = AlbumGlobals.selectedItems();
        boolean selectionChanged;
        if (!selected.isEmpty()) {
            // Drop selected items that no longer exist in the first folder
            List entries = ((CacheSnapshot) list.get(0)).entries;
            // retainAll calls contains once per selected item, so fewer than five selections scan
            // the list directly, while larger ones build a set once; the result is true when
            // anything was dropped.
            selectionChanged = selected.size() < 5 ? selected.retainAll(entries) : selected.retainAll(new HashSet<>(entries));
        } else {
            selectionChanged = false;
        }
        // Kept as a copy, so later changes to the caller's list do not reach it.
        this.folderList = new ArrayList<>(list);
        FolderAdapter folderAdapter = this.folderAdapter;
        if (folderAdapter != null) {
            List<CacheSnapshot> folders = this.folderList;
            ArrayList<CacheSnapshot> adapterItems = folderAdapter.items;
            adapterItems.clear();
            if (folders != null && !folders.isEmpty()) {
                adapterItems.addAll(folders);
            }
            folderAdapter.notifyDataSetChanged();
        }
        // Keep the folder with the current name, else fall back to the first one
        CacheSnapshot folder = null;
        if (this.currentFolder != null) {
            for (Object candidate : list) {
                CacheSnapshot cacheSnapshot = (CacheSnapshot) candidate;
                if (cacheSnapshot.name.equals(this.currentFolder.name)) {
                    folder = cacheSnapshot;
                    break;
                }
            }
        }
        if (folder == null) {
            folder = (CacheSnapshot) list.get(0);
        }
        this.currentFolder = folder;
        this.folderNameText.setText(folder.name);
        // Item animations are tried only when the reload is not forced, the selection is unchanged
        // and a shared item animator exists; otherwise the grid is fully reset.
        if (!forceRefresh && !selectionChanged && AlbumManager.itemAnimator != null) {
            MediaItemAdapter adapter = this.mediaAdapter;
            List<MediaItem> entries = this.currentFolder.entries;
            if (entries != null) {
                if (!entries.isEmpty()) {
                    // Animate a single contiguous removal or insertion, otherwise refresh everything
                    ArrayList<MediaItem> current = adapter.items;
                    // common holds items found in both the grid and the new entries; e.g. grid
                    // [a,b,c,d] and entries [a,d] give common {a,d}, removed 2 and added 0.
                    HashSet<MediaItem> common = new HashSet<>(current);
                    common.retainAll(new HashSet<>(entries));
                    int removed = current.size() - common.size();
                    int added = entries.size() - common.size();
                    if (removed > 0 && added == 0) {
                        // In that example findSpan returns {1,2} for b and c; a split removal
                        // returns null and falls back to a full refresh.
                        int[] span = MediaItemAdapter.findSpan(current, common, removed);
                        // The adapter list is replaced before the notify call, because
                        // RecyclerView reads the new data when it handles the range.
                        current.clear();
                        current.addAll(entries);
                        if (span != null) {
                            adapter.notifyItemRangeRemoved(span[0], span[1]);
                            return;
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    current.clear();
                    current.addAll(entries);
                    if (removed == 0 && added > 0) {
                        // Insertions are searched in the new entries; e.g. grid [b,c] and entries
                        // [a,b,c] give {0,1}.
                        int[] span = MediaItemAdapter.findSpan(entries, common, added);
                        if (span != null) {
                            adapter.notifyItemRangeInserted(span[0], span[1]);
                            // Scrolling to the top keeps an item inserted at position 0 in view.
                            if (span[0] == 0) {
                                ((AlbumActivity) adapter.activityRef.getStorage()).mediaRecycler.scrollToPosition(0);
                            }
                            return;
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Mixed removals and insertions get a full refresh.
                    if (removed > 0 && added > 0) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
            // Null or empty entries clear the grid.
            adapter.setItems(entries);
        } else {
            this.mediaAdapter.setItems(this.currentFolder.entries);
        }
    }

    public final void selectFolder(CacheSnapshot cacheSnapshot) {
        // Switching folders replaces the grid contents with a full refresh and closes the
        // drop-down if it is open.
        this.currentFolder = cacheSnapshot;
        this.folderNameText.setText(cacheSnapshot.name);
        this.mediaAdapter.setItems(cacheSnapshot.entries);
        if (this.folderListShown) {
            hideFolderList();
        }
    }

    public final void updateBottomBar() {
        // Done and preview are enabled only when at least one item is selected; the done label
        // comes from the shared globals.
        boolean hasSelection = !(AlbumGlobals.selectedItems()).isEmpty();
        this.doneButton.setEnabled(hasSelection);
        this.doneButton.setText(AlbumGlobals.getDoneText());
        this.previewButton.setEnabled(hasSelection);
        // A full refresh makes every cell rebind its selection number and mask after the selection
        // changes.
        this.mediaAdapter.notifyDataSetChanged();
        if (this.originalView.getVisibility() != View.GONE) {
            this.originalView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes an open preview first, then an open folder list, and only then finishes.
        PreviewController previewController = this.popupController;
        if (previewController == null || previewController.previewView == null) {
            boolean folderListShown = this.folderListShown;
            if (folderListShown) {
                hideFolderList();
            } else if (!folderListShown) {
                finish();
            }
        } else {
            this.popupController.hide();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AlbumLayoutConfig layoutConfig = AlbumManager.layoutConfig;
        setContentView(layoutConfig.activityLayout);
        try {
            Window window = getWindow();
            // This flag is needed for the bar colors to apply.
            // Styling failures are ignored so the screen still opens.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int color = AppContext.context.getResources().getColor(layoutConfig.primaryColor);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);
        } catch (Exception unused) {
        }
        // Without a session or chat fragment the screen finishes before any view is wired or a
        // scan starts.
        if (AlbumGlobals.session == null || AlbumGlobals.fragmentHolder == null) {
            new Exception("Session is not ready").getMessage();
            Logger.log();
            finish();
            return;
        }
        findViewById(R.id.album_close_iv).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.album_done_tv).setOnClickListener(new DoneClickListener(this));
        this.folderListContainer = (FrameLayout) findViewById(R.id.folder_list_container);
        this.folderNameText = (TextView) findViewById(R.id.folder_name_tv);
        this.dropdownIcon = (ImageView) findViewById(R.id.album_dropdown_iv);
        this.doneButton = (TextView) findViewById(R.id.album_done_tv);
        this.originalView = findViewById(R.id.album_original);
        ImageView imageView = (ImageView) findViewById(R.id.album_original_iv);
        TextView textView = (TextView) findViewById(R.id.album_total_tv);
        this.previewButton = (TextView) findViewById(R.id.album_preview_tv);
        this.folderListContainer.setOnClickListener(new MultiClickListener(this, 5));
        findViewById(R.id.select_folder_layout).setOnClickListener(v -> {
            if (folderListShown) {
                hideFolderList();
            } else {
                showFolderList();
            }
        });
        this.previewButton.setOnClickListener(new PreviewButtonListener(this));
        this.originalView.setOnClickListener(new ActivityActionListener(this));
        this.mediaRecycler = (RecyclerView) findViewById(R.id.album_media_rv);
        // Four-column grid with 1.5 dp gaps.
        this.mediaRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        this.mediaRecycler.addItemDecoration(new GridItemDecoration(AppContext.dpToPx(1.5F)));
        this.mediaAdapter = new MediaItemAdapter(this, new MaApiManager(this));
        // Stable ids must be set before setAdapter, because RecyclerView refuses the change once
        // the adapter has registered observers.
        this.mediaAdapter.setHasStableIds(true);
        this.mediaRecycler.setAdapter(this.mediaAdapter);
        // The item animator is a shared static, which onDestroy detaches from this grid.
        this.mediaRecycler.setItemAnimator(AlbumManager.itemAnimator);
        // Sets the buttons for any selection carried into the screen before media loads.
        updateBottomBar();
        MediaLoadTask mediaLoadTask = new MediaLoadTask(new MediaLoadCallback(this), new TopUpItemClickHandler(this), missing -> {
            // Picked items whose files are gone leave the selection.
            AlbumGlobals.selectedItems().removeAll(missing);
            // Refreshes buttons, label and grid for the reduced selection.
            updateBottomBar();
        });
        this.mediaLoader = mediaLoadTask;
        AlbumSession session = AlbumGlobals.session;
        Uri queryUri = MediaLibrary.filesUri;
        // The first loader also starts non-reloadable, so reloadIfLongAway does nothing until its
        // flag becomes true.
        mediaLoadTask.reloadable = false;
        MediaLibrary.scanExecutor.execute(new MultiTaskRunnable(3, mediaLoadTask, session));
    }

    @Override
    public final void onDestroy() {
        MediaLoadTask mediaLoadTask = this.mediaLoader;
        if (mediaLoadTask != null) {
            // Marks the loader cancelled and drops its three callbacks, so a scan still running
            // holds no reference to this activity through them.
            mediaLoadTask.cancelled = true;
            mediaLoadTask.callback = null;
            mediaLoadTask.updateCallback = null;
            mediaLoadTask.scanCallback = null;
            this.mediaLoader = null;
        }
        AlbumSession session = AlbumGlobals.session;
        // Shared state is torn down only while a session still exists; the chat fragment and
        // selection callback are cleared with it.
        if (session != null) {
            session.callback = null;
            session.listener = null;
            AlbumGlobals.session = null;
            AlbumGlobals.fragmentHolder = null;
            AlbumGlobals.selectionCallback = null;
        }
        RecyclerView recyclerView = this.mediaRecycler;
        if (recyclerView != null) {
            // Detaches the shared item animator from this grid.
            recyclerView.setItemAnimator(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The resume time is recorded before the check; with a preview open, both the check and
        // its reset are skipped.
        this.resumeTimeMillis = System.currentTimeMillis();
        PreviewController previewController = this.popupController;
        if (previewController == null || previewController.previewView == null) {
            reloadIfLongAway();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The stop time is paired with the next resume time in reloadIfLongAway.
        this.stopTimeMillis = System.currentTimeMillis();
    }
}
