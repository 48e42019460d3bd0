/*
 * Timer task that stops the voice player's playback with the stored JS callback;
 * VoicePreparedListener schedules it to end playback after its timeout.
 */
package app.handlers2;

import app.host.JsCallback;

import java.util.TimerTask;

public final class RetryTask extends TimerTask {
    public final VoicePlayer player;
    public final JsCallback callback;

    public RetryTask(VoicePlayer player, JsCallback callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void run() {
        player.stopPlayback(callback);
    }
}
