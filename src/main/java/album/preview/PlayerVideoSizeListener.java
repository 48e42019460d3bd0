/*
 * Forwards every video size change from the MediaPlayer to VideoPlayer.mainHandler as a
 * VideoSizeUpdater holding the owner, width and height.
 */
package album.preview;

import android.media.MediaPlayer;

public final class PlayerVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayer owner;

    public PlayerVideoSizeListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        VideoPlayer.mainHandler.post(new VideoSizeUpdater(owner, width, height));
    }
}
