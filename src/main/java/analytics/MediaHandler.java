package analytics;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.fragment.app.Fragment;

import logging.Logger;

/**
 * Plays a recorded voice file of the chat room's voice panel, one clip at a time: a new file
 * replaces whatever was playing.
 */
public final class MediaHandler {
    public MediaPlayer mediaPlayer;

    public static final class HandlerHolder {
        public static final MediaHandler handler = new MediaHandler();
    }

    /**
     * Plays the file at path from its start. caller is the screen that asked.
     */
    public void handleFile(Context context, String path, Fragment caller) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }
}
