package analytics;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

import app.handlers2.AudioFocusListener;
import app.resource2.MultiCallback;
import logging.Logger;

/**
 * The chat room's voice recorder, one per application. The voice panel drives it with commands:
 * START records a new AAC file into the cache, PAUSE stops recording and keeps the file for
 * playback or sending, CANCEL stops and deletes it. While recording, the microphone level goes to
 * recordCallback every 100 ms.
 */
public final class AnalyticsTracker {
    public static final int START = 1;
    public static final int CANCEL = 6;
    public static final int PAUSE = 11;

    private static AnalyticsTracker instance;

    public final Context context;
    public AudioManager audioManager;
    public AudioFocusListener audioFocusListener;
    public MultiCallback recordCallback;
    public Uri fileUri;
    public long startTime;
    public long pauseTime;
    public int recordDuration;

    private MediaRecorder recorder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            if (recordCallback != null) {
                // getMaxAmplitude is 0..32767; the panel takes a level of 0..7.
                recordCallback.updateVolume(recorder.getMaxAmplitude() * 7 / 32767);
            }
            handler.postDelayed(this, 100L);
        }
    };

    private AnalyticsTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    /** Runs one command (START, PAUSE or CANCEL); an unknown one is ignored. */
    public void sendMessage(int what) {
        if (what == START) {
            start();
        } else if (what == PAUSE) {
            if (stop()) {
                recordDuration = (int) (SystemClock.elapsedRealtime() - startTime);
            }
        } else if (what == CANCEL) {
            stop();
            if (fileUri != null) {
                new File(fileUri.getPath()).delete();
                fileUri = null;
            }
            recordDuration = 0;
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    private void start() {
        stop();
        File file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getPath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Logger.log();
            mediaRecorder.release();
            return;
        }
        recorder = mediaRecorder;
        fileUri = Uri.fromFile(file);
        startTime = SystemClock.elapsedRealtime();
        recordDuration = 0;
        handler.postDelayed(volumeTask, 100L);
    }

    /** Stops a running recording, keeping its file; false when none was running. */
    private boolean stop() {
        handler.removeCallbacks(volumeTask);
        if (recorder == null) {
            return false;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A recording stopped at once holds no data; its file is still kept.
            Logger.log();
        }
        recorder.release();
        recorder = null;
        return true;
    }
}
