package app.download;

public final class ProgressNotifier implements Runnable {
    public final DownloadTask task;
    public final long bytes;

    public ProgressNotifier(DownloadTask downloadTask, long bytes) {
        this.task = downloadTask;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        DownloadTask task = this.task;
        task.progress.downloadedBytes += this.bytes;
        task.callback.onProgress(task.progress.downloadedBytes, task.progress.totalBytes);
    }
}
