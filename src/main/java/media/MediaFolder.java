package media;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import gallery.media.MediaItem;

/**
 * Loads the thumbnails of the album's grid, folder list and picked strip (AlbumManager.selectedFolder).
 */
public class MediaFolder {

    /** Loads the item's picture into the view; animated GIFs move only when showGif is true. */
    public void loadImage(MediaItem item, ImageView view, boolean showGif) {
        if (showGif) {
            Glide.with(view).load(item.toUri()).centerCrop().into(view);
        } else {
            Glide.with(view).asBitmap().load(item.toUri()).centerCrop().into(view);
        }
    }
}
