package album.preview;

import android.media.MediaPlayer;
import android.os.Handler;

import app.runner.DispatchRunnable2;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayer owner;

    public PlayerCompletionListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Handler mainHandler = VideoPlayer.mainHandler;
        PreviewItemWrapper wrapper = owner.listener;
        // Handled later on VideoPlayer.mainHandler; the wrapper is read now, at completion time. As
        // after a pause, the play icon shows again.
        mainHandler.post(new DispatchRunnable2(wrapper, 2));
    }
}
