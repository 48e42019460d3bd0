/*
 * Starts voice playback once the media player has prepared, unless the player was already stopped,
 * in which case it fails the JS callback. On start it sets the status to STATUS_START, starts the
 * media player and reports success. When autoStop is set, it schedules a RetryTask on the timer to
 * stop playback after timeoutSeconds.
 */
package app.handlers2;

import android.media.MediaPlayer;

import app.host.JsCallback;

import com.huawei.astp.garsarex.record.PlayerStatus;

import java.util.Timer;

public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoicePlayer player;
    public final JsCallback callback;
    public final MediaPlayer mediaPlayer;
    public final boolean autoStop;
    public final Timer timer;
    public final long timeoutSeconds;

    public VoicePreparedListener(VoicePlayer player, JsCallback callback, MediaPlayer mediaPlayer, boolean autoStop,
                                 Timer timer, long timeoutSeconds) {
        this.player = player;
        this.callback = callback;
        this.mediaPlayer = mediaPlayer;
        this.autoStop = autoStop;
        this.timer = timer;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (player.status == PlayerStatus.STATUS_STOP) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "playVoice failed, already stopped"));
            return;
        }
        player.status = PlayerStatus.STATUS_START;
        mediaPlayer.start();
        VoicePlayer.Companion.successCallback("playVoice: ok", callback);
        if (autoStop) {
            RetryTask task = new RetryTask(player, callback);
            // Timer delays are in milliseconds, so timeoutSeconds of 3 gives a delay of 3000 ms.
            timer.schedule(task, timeoutSeconds * 1000);
        }
    }
}
