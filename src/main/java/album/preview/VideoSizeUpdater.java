/*
 * Runs on VideoPlayer.mainHandler with a size reported by the player. The holder is read from
 * player.listener when it runs, not when it is posted, and its video view is resized through
 * ItemViewHolder.updateVideoSize.
 */
package album.preview;

public final class VideoSizeUpdater implements Runnable {
    public final VideoPlayer player;
    public final int width;
    public final int height;

    public VideoSizeUpdater(VideoPlayer player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        PreviewItemHolder.ItemViewHolder holder = player.listener.holder;
        PreviewItemHolder.ItemViewHolder.updateVideoSize(holder, holder.videoView, width, height);
    }
}
