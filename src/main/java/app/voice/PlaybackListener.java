package app.voice;

import android.net.Uri;

/** What a chat voice or audio message hears of its clip's playback; progress is in milliseconds. */
public interface PlaybackListener {
    void onStart(Uri uri);

    void onPrepared(Uri uri);

    void onProgress(Integer progress);

    void onPause(Uri uri);

    void onResume(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
