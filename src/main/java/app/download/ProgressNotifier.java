/*
 * Runnable that adds a fixed byte count to a download task's model, then tells the task's listener
 * the new downloaded and total byte counts.
 */
package app.download;

import app.download3.DownloadModel;

public final class ProgressNotifier implements Runnable {
    public final DownloadTask task;
    public final long bytes;

    public ProgressNotifier(DownloadTask downloadTask, long bytes) {
        this.task = downloadTask;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        DownloadModel progress = this.task.getTaskInfo();
        // The count is updated before the listener call, so 400 stored plus 100 reports 500.
        progress.setDownloadedBytes(progress.getDownloadedBytes() + this.bytes);
        this.task.getListener().onProgress(progress.getDownloadedBytes(), progress.getTotalBytes());
    }
}
