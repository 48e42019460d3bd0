/*
 * Builds the pages of a media preview and fills them. Each holder inflates its layout in the
 * constructor, keeps the MediaItem it shows, and loads content only when bind is called. Pictures
 * go to a zoomable PhotoView through Glide. For a video, bind only installs a surface listener:
 * the VideoPlayer and its state live and die with the texture, and the player is driven only by
 * messages sent to its handler. updateVideoSize is static and sizes the texture from the page's
 * current size.
 */
package album.preview;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.album.R;

import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.ui.click.RoutedClickListener;
import gallery.media.MediaItem;

/**
 * One page of the preview pager: ImageItemHolder for pictures, ItemViewHolder for videos. A tap on
 * a page goes to clickListener (the controller's bar toggle), with a null view.
 */
public abstract class PreviewItemHolder {
    public final View itemView;
    public final MediaItem item;
    /**
     * No constructor sets it, so a holder's clickListener stays null until other code assigns one.
     */
    public ActionClickListener2 clickListener;

    public PreviewItemHolder(View itemView, MediaItem item) {
        this.itemView = itemView;
        this.item = item;
    }

    public abstract void bind();

    public enum PlayState {
        IDLE, READY, ERROR
    }

    public static final class ImageItemHolder extends PreviewItemHolder {
        public final PhotoView photoView;

        public ImageItemHolder(ViewGroup parent, MediaItem item) {
            // attachToRoot is false, so the pager adds the view itself and parent only supplies
            // layout params.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_image_item, parent, false), item);
            photoView = itemView.findViewById(R.id.album_item_photo_view);
            photoView.setOnClickListener(new ActionClickListener3(this, 8));
        }

        @Override
        public void bind() {
            // Glide ties the load to the view's lifecycle and replaces any earlier request into
            // the same PhotoView, so a repeated bind restarts the load rather than stacking
            // requests.
            Glide.with(photoView).load(item.toUri()).into(photoView);
        }
    }

    /**
     * The video page. Its player is made when the texture is ready and prepared to the first frame;
     * the play icon starts and pauses it once READY. The page is found by its view tag.
     */
    public static final class ItemViewHolder extends PreviewItemHolder {
        public final TextureView videoView;
        public final ImageView playPauseIcon;
        public VideoPlayer player;
        /**
         * Starts IDLE and is reset to IDLE whenever the player is dropped.
         */
        public PlayState state = PlayState.IDLE;

        public ItemViewHolder(ViewGroup parent, MediaItem item) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_video_item, parent, false), item);
            videoView = itemView.findViewById(R.id.texture_view);
            playPauseIcon = itemView.findViewById(R.id.play_view);
            itemView.setTag(this);
            itemView.setOnClickListener(new RoutedClickListener(this, 8));
            playPauseIcon.setOnClickListener(new ActionClickListener4(this, 3));
        }

        @Override
        public void bind() {
            videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                    // The null check keeps one player per holder; since the destroy callback nulls
                    // it, a page that gets a new texture builds a fresh player.
                    if (player == null) {
                        player = new VideoPlayer(item.toUri(), new PreviewItemWrapper(ItemViewHolder.this));
                        // Both messages go to the same handler, which handles them in the order
                        // sent, so the player receives its Surface before the second message.
                        Message.obtain(player.handler, 2, new Surface(texture)).sendToTarget();
                        Message.obtain(player.handler, 7).sendToTarget();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                    // The page left the pager: the player is stopped and released.
                    if (player != null) {
                        Message.obtain(player.handler, 5).sendToTarget();
                        player = null;
                        state = PlayState.IDLE;
                    }
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
                }
            });
        }

        /**
         * Fits the video into the page, keeping its aspect ratio.
         */
        public static void updateVideoSize(ItemViewHolder holder, TextureView videoView, int width, int height) {
            int pageWidth = holder.itemView.getWidth();
            int pageHeight = holder.itemView.getHeight();
            // Before layout the page reports a width or height of 0; returning here leaves the
            // layout params untouched and avoids dividing by a zero size.
            if (width <= 0 || height <= 0 || pageWidth <= 0 || pageHeight <= 0) {
                return;
            }
            // The smaller ratio wins so both sides fit: a 1920x1080 video on a page 1080 wide and
            // 1920 tall gives min(0.5625, 1.78) = 0.5625, so 1080 wide and 608 tall (607.5
            // rounded).
            float scale = Math.min(pageWidth / (float) width, pageHeight / (float) height);
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            params.width = Math.round(width * scale);
            params.height = Math.round(height * scale);
            videoView.setLayoutParams(params);
        }
    }
}
