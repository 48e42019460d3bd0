/*
 * On each timer tick, reports the progress of the wrapped DownloadTask to its listener as a
 * percentage. Once the download is marked cancelled, it cancels itself instead of reporting.
 */
package app.download5;

import java.util.TimerTask;

import app.api2.DownloadFileApi;

/** Periodically reports the download progress in percent until the task is cancelled. */
public final class ProgressTask extends TimerTask {
    public final DownloadTask task;

    public ProgressTask(DownloadTask downloadTask) {
        this.task = downloadTask;
    }

    @Override
    public final void run() {
        if (this.task.cancelled) {
            cancel();
            return;
        }
        DownloadTask downloadTask = this.task;
        DownloadFileApi.DownloadListener downloadListener = downloadTask.listener;
        com.huawei.astp.garsarex.download.DownloadTask download = downloadTask.download;
        long totalBytes = download.getTotalBytes();
        long expectedSize = downloadTask.expectedSize;
        // The percentage is the getTotalBytes value times 100 over expectedSize, using integer
        // division, so 512 of 2048 gives 25; an expectedSize of zero or less reports 0.
        downloadListener.onProgress(download, expectedSize > 0 ? (int) ((totalBytes * 100) / expectedSize) : 0);
    }
}
