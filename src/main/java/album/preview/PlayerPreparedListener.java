package album.preview;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public PlayerPreparedListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Work is posted to VideoPlayer.mainHandler rather than done inside the MediaPlayer
        // callback.
        // Once prepared, taps on the play icon start and pause the video.
        VideoPlayer.mainHandler.post(() -> player.listener.holder.state = PreviewItemHolder.PlayState.READY);
    }
}
