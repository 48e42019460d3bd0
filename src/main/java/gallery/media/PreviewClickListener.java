/*
 * Handles a tap on a media cell by opening a preview of the current folder's entries, starting at
 * the tapped item.
 */
package gallery.media;

import android.view.View;
import android.view.ViewGroup;

import app.bridge.MaApiManager;
import app.host.ActivityHolder;
import album.preview.PreviewController;

import com.huawei.album.R;
import com.huawei.album.media.MediaItemAdapter;
import com.huawei.album.ui.AlbumActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final MediaItemAdapter adapter;
    public final MediaItemAdapter.MediaItemViewHolder holder;

    public PreviewClickListener(MediaItemAdapter adapter, MediaItemAdapter.MediaItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MediaItemAdapter adapter = this.adapter;
        MediaItemAdapter.MediaItemViewHolder holder = this.holder;
        MediaItem item = holder.item;
        MaApiManager nh = adapter.activityRef;
        int zero = AlbumActivity.ZERO;
        AlbumActivity act = (AlbumActivity) nh.getStorage();
        // The controller is created on the first tap, inside the album_preview_container view, and
        // stored on the activity so that later taps reuse it.
        if (act.popupController == null) {
            ViewGroup container = (ViewGroup) act.findViewById(R.id.album_preview_container);
            act.popupController = new PreviewController(container, new ActivityHolder(act));
        }
        // holder.item is read at click time, so a recycled holder previews whatever item it
        // currently shows.
        act.popupController.show(act.currentFolder.entries, item, false);
    }
}
