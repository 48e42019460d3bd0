/*
 * Transfer callback that counts its latch down once when a transfer completes or fails, so a
 * waiting thread resumes on either outcome; start, progress, pause and cancel do nothing.
 */
package app.download4;

import app.download.TransferCallback;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;

public final class ProgressCallback implements TransferCallback {
    public final CountDownLatch latch;

    public ProgressCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long consumedBytes, long totalBytes) {
    }

    @Override
    public void onError(@NonNull String error) {
        latch.countDown();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
        latch.countDown();
    }

    @Override
    public void onPause() {
    }
}
