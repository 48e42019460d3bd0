/*
 * When playback completes, reports "playVoice: ok" to the JS callback and cancels the timer, which
 * discards any tasks still scheduled on it.
 */
package app.handlers2;

import android.media.MediaPlayer;

import app.host.JsCallback;

import java.util.Timer;

public final class VoiceStopCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoicePlayer player;
    public final JsCallback callback;
    public final Timer timer;

    public VoiceStopCompletionListener(VoicePlayer player, JsCallback callback, Timer timer) {
        this.player = player;
        this.callback = callback;
        this.timer = timer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        VoicePlayer.Companion.successCallback("playVoice: ok", callback);
        timer.cancel();
    }
}
