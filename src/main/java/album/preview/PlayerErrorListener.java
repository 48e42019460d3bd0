package album.preview;

import android.media.MediaPlayer;
import android.os.Handler;

import app.runner.DispatchRunnable2;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayer owner;

    public PlayerErrorListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Handler mainHandler = VideoPlayer.mainHandler;
        PreviewItemWrapper wrapper = owner.listener;
        // The item goes back to showing the play icon.
        mainHandler.post(new DispatchRunnable2(wrapper, 2));
        // Returning true marks the error handled, so MediaPlayer does not also call its completion
        // listener.
        return true;
    }
}
