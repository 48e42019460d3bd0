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
        VideoPlayer.mainHandler.post(new androidx.camera.core.i_2(2, player, mediaPlayer));
    }
}
