package album.preview;

import android.media.MediaPlayer;
import android.os.Handler;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayer owner;

    public PlayerErrorListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Handler mainHandler = VideoPlayer.mainHandler;
        PreviewItemWrapper wrapper = owner.listener;
        // A failed video stays out of the READY state, so taps do not try to play it.
        mainHandler.post(() -> wrapper.holder.state = PreviewItemHolder.PlayState.ERROR);
        // Returning true marks the error handled, so MediaPlayer does not also call its completion
        // listener.
        return true;
    }
}
