package app.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import logging.Logger;

/**
 * Plays the chat's voice and audio messages on one shared MediaPlayer, so starting a clip stops
 * the one playing (its listener hears onStop). Playing the clip that is playing again pauses it,
 * and once more resumes it. The listener of the clip playing hears its progress every 200 ms.
 */
public final class VoicePlayer {
    private static final long PROGRESS_INTERVAL_MS = 200;

    public MediaPlayer mediaPlayer;
    private PlaybackListener listener;
    private Uri currentUri;
    private boolean paused;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null && isPlaying()) {
                listener.onProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public static final class Holder {
        public static final VoicePlayer instance = new VoicePlayer();
    }

    private VoicePlayer() {
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Moves the clip to the position, in milliseconds. */
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /** Streams a remote clip, sending the headers with the request. */
    public void playUri(Context context, Uri uri, Map<String, String> headers, PlaybackListener listener) {
        play(uri, listener, player -> player.setDataSource(context, uri, headers));
    }

    /** Plays a downloaded clip from its file. */
    public void playFile(Context context, String path, PlaybackListener listener) {
        play(Uri.fromFile(new File(path)), listener, player -> player.setDataSource(path));
    }

    private interface Source {
        void setOn(MediaPlayer player) throws IOException;
    }

    private void play(Uri uri, PlaybackListener newListener, Source source) {
        if (mediaPlayer != null && uri.equals(currentUri) && newListener == listener) {
            if (isPlaying()) {
                mediaPlayer.pause();
                paused = true;
                handler.removeCallbacks(progressTask);
                listener.onPause(uri);
                return;
            }
            if (paused) {
                paused = false;
                mediaPlayer.start();
                listener.onResume(uri);
                handler.post(progressTask);
                return;
            }
        }
        stop();
        listener = newListener;
        currentUri = uri;
        mediaPlayer = new MediaPlayer();
        MediaPlayer player = mediaPlayer;
        player.setOnPreparedListener(mp -> {
            if (player != mediaPlayer) {
                return;
            }
            newListener.onPrepared(uri);
            mp.start();
            handler.post(progressTask);
        });
        player.setOnCompletionListener(mp -> {
            if (player != mediaPlayer) {
                return;
            }
            handler.removeCallbacks(progressTask);
            newListener.onComplete(uri);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (player == mediaPlayer) {
                stop();
            }
            return true;
        });
        newListener.onStart(uri);
        try {
            source.setOn(player);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.log();
            stop();
        }
    }

    /** Ends the clip playing, if any; its listener hears onStop. */
    private void stop() {
        handler.removeCallbacks(progressTask);
        paused = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (listener != null) {
            PlaybackListener old = listener;
            listener = null;
            old.onStop(currentUri);
        }
        currentUri = null;
    }
}
