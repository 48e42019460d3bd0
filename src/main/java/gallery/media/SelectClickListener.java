/*
 * Handles a tap on a cell's select control by marking the item for animation and refreshing the
 * activity's bottom bar.
 */
package gallery.media;

import android.view.View;

import app.bridge.MaApiManager;
import globals.AlbumGlobals;
import app.album.AlbumManager;

import com.huawei.album.media.MediaItemAdapter;
import com.huawei.album.ui.AlbumActivity;

import java.util.concurrent.ExecutorService;

public final class SelectClickListener implements View.OnClickListener {
    public final MediaItemAdapter adapter;
    public final MediaItemAdapter.MediaItemViewHolder holder;

    public SelectClickListener(MediaItemAdapter adapter, MediaItemAdapter.MediaItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MediaItemAdapter adapter = this.adapter;
        MediaItemAdapter.MediaItemViewHolder holder = this.holder;
        // An item that AlbumGlobals rejects clears any pending animation and leaves the bottom bar
        // untouched.
        if (!AlbumGlobals.isSelectable(holder.item)) {
            adapter.animatedItem = null;
            return;
        }
        ExecutorService executor = AlbumManager.executor;
        // The adapter records this item as its animated one before the bottom bar is redrawn.
        adapter.animatedItem = holder.item;
        MaApiManager nh = adapter.activityRef;
        int zero = AlbumActivity.ZERO;
        ((AlbumActivity) nh.getStorage()).updateBottomBar();
    }
}
