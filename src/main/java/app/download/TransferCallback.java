/*
 * Listener for a transfer's lifecycle: start, progress, pause, cancel, error and completion.
 */
package app.download;

public interface TransferCallback {

    void onProgress(long current, long total);

    void onError(String message);

    void onCancel();

    void onComplete();

    void onPause();

    void onStart();
}
