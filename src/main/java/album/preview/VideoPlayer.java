/*
 * Runs one MediaPlayer on its own HandlerThread and drives it with numbered messages: 1 builds the
 * player from a Uri or String source, 2 sets the surface, 3 plays, 4 pauses, 5 stops and releases,
 * 6 seeks and 7 prepares and rewinds. The constructor starts the thread and queues message 1.
 * Every later command dereferences mediaPlayer, so message 1 must run first. mediaPlayer and
 * prepared are shared across commands. Play and pause report to the listener through mainHandler
 * rather than on the player thread.
 */
package album.preview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import common.AppContext;
import logging.Logger;
import app.runner.DispatchRunnable;
import app.runner.DispatchRunnable2;

public final class VideoPlayer {
  /**
   * Bound to the main looper, so listener notifications posted through it run on the UI thread
   * rather than on the player thread.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final HandlerThread playerThread = new HandlerThread("video-player");
  public final PlayerHandler handler;
  public final PreviewItemWrapper listener;
  public MediaPlayer mediaPlayer;
  /**
   * Becomes true only after a successful synchronous prepare and is cleared on release, so
   * repeated play or rewind commands do not prepare again.
   */
  public boolean prepared = false;

  public VideoPlayer(Uri uri, PreviewItemWrapper itemWrapper) {
    listener = itemWrapper;
    playerThread.start();
    handler = new PlayerHandler(this, playerThread.getLooper());
    // Queued before anything else can be sent to this handler, so player creation runs ahead of
    // any later command on the same looper.
    Message.obtain(handler, 1, uri).sendToTarget();
  }

  public static void handleMessage(VideoPlayer player, Message message) {
    int what = message.what;
    PreviewItemWrapper listener = player.listener;
    // A failed setDataSource, or a source that is neither a Uri nor a String, is only logged; the
    // player is still stored below, unprepared, and a later prepare fails and is logged too.
    if (what == 1) {
      Object source = message.obj;
      MediaPlayer mediaPlayer = new MediaPlayer();
      mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(player));
      mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(player));
      mediaPlayer.setOnErrorListener(new PlayerErrorListener(player));
      mediaPlayer.setOnVideoSizeChangedListener(new PlayerVideoSizeListener(player));
      mediaPlayer.setScreenOnWhilePlaying(true);
      try {
        if (source instanceof Uri) {
          mediaPlayer.setDataSource(AppContext.context, (Uri) source);
        } else if (source instanceof String) {
          mediaPlayer.setDataSource(String.valueOf(source));
        } else {
          new Exception("Invalid source:" + source).getMessage();
          Logger.log();
        }
      } catch (Exception e) {
        e.getMessage();
        Logger.log();
      }
      player.mediaPlayer = mediaPlayer;
    } else if (what == 2) {
      try {
        Surface surface = (Surface) message.obj;
        // A null or invalid surface is logged and the player keeps whatever surface it had.
        if (surface != null && surface.isValid()) {
          player.mediaPlayer.setSurface(surface);
        } else {
          Logger.log();
        }
      } catch (Exception e) {
        e.getMessage();
        Logger.log();
      }
    } else if (what == 3) {
      player.prepare();
      // start and the main-thread notification happen only if the lazy prepare above succeeded.
      if (player.prepared) {
        player.mediaPlayer.start();
        mainHandler.post(new DispatchRunnable(listener, 3));
      }
    } else if (what == 4) {
      player.mediaPlayer.pause();
      mainHandler.post(new DispatchRunnable2(listener, 2));
    } else if (what == 5) {
      // The flag is cleared first, then playback stops. quit ends the looper without handling
      // messages still queued, so no queued command reaches the player after release.
      player.prepared = false;
      player.mediaPlayer.stop();
      player.playerThread.quit();
      player.mediaPlayer.release();
    } else if (what == 6) {
      // obj must be a boxed Integer position in milliseconds; unboxing null throws here.
      int seekPosition = (Integer) message.obj;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Android 8.0 and later seek to the closest frame, not only to a sync frame
        player.mediaPlayer.seekTo(seekPosition, MediaPlayer.SEEK_CLOSEST);
      } else {
        player.mediaPlayer.seekTo(seekPosition);
      }
    } else if (what == 7) {
      // Prepares if needed and rewinds to the start without starting playback.
      player.prepare();
      if (player.prepared) {
        player.mediaPlayer.seekTo(0);
      }
    }
  }

  /**
   * Prepares synchronously on the calling thread. On failure the flag stays false, so the next
   * play or rewind retries.
   */
  public final void prepare() {
    if (!prepared) {
      try {
        mediaPlayer.prepare();
        prepared = true;
      } catch (Exception e) {
        e.getMessage();
        Logger.log();
      }
    }
  }
}
