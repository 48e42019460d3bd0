/*
 * Handles the media player reaching completion. If the player is still STATUS_PREPARING, playback
 * is treated as failed, the JS callback gets "playVoice failed" and the status returns to
 * STATUS_READY. Otherwise it reports "playVoice: ok" and cancels the timer.
 */
package app.handlers2;

import android.media.MediaPlayer;

import app.host.JsCallback;

import com.huawei.astp.garsarex.record.PlayerStatus;

import java.util.Timer;

public final class VoicePreparingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoicePlayer player;
    public final JsCallback callback;
    public final Timer timer;

    public VoicePreparingCompletionListener(VoicePlayer player, JsCallback callback, Timer timer) {
        this.player = player;
        this.callback = callback;
        this.timer = timer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (player.status == PlayerStatus.STATUS_PREPARING) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "playVoice failed"));
            player.status = PlayerStatus.STATUS_READY;
        } else {
            VoicePlayer.Companion.successCallback("playVoice: ok", callback);
            timer.cancel();
        }
    }
}
