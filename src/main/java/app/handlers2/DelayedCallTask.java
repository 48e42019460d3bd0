/*
 * A timer task that, when the timer fires, asks its VoicePlayer to stop playback and hands it the
 * stored JsCallback.
 */
package app.handlers2;

import app.host.JsCallback;

import java.util.TimerTask;

public final class DelayedCallTask extends TimerTask {

  public final VoicePlayer owner;

  public final JsCallback callback;


  public DelayedCallTask(VoicePlayer player,
                         JsCallback cb) {
    this.owner = player;
    this.callback = cb;
  }

  @Override
  public final void run() {
    owner.stopPlayback(callback);
  }
}
