/*
 * Wraps a download callback so that a failure restarts the same download on a new thread while the
 * DownloadManager's activeCount is below 3. Once the count reaches 3, the failure goes to the
 * wrapped listener. Progress, status and success calls are forwarded unchanged.
 */
package app.chat3;

import app.miniapp.DownloadTask;
import app.download.MiniAppDownloader;

public final class RetryCallback implements MiniAppDownloader.DownloadCallback {
    public final String path;
    public final MiniAppDownloader.DownloadCallback listener;
    public final DownloadManager downloadManager;
    public final String url;
    public RetryCallback(DownloadManager manager, MiniAppDownloader.DownloadCallback callback, String url, String s) {
        this.downloadManager = manager;
        this.listener = callback;
        this.url = url;
        this.path = s;
    }

    @Override
    public final void onFail() {
        DownloadManager downloadManager = this.downloadManager;
        // activeCount counts starts across all downloads of the manager, including the first one
        // from download. A lone download starting from 0 gets three attempts: its start makes the
        // count 1, failures at 1 and 2 retry, and the failure at 3 is reported.
        if (downloadManager.activeCount < 3) {
            downloadManager.activeCount++;
            RetryCallback retryCallback = new RetryCallback(downloadManager, this.listener, this.url, this.path);
            new Thread(new DownloadTask(downloadManager, this.url, this.path, retryCallback)).start();
        } else {
            this.listener.onFail();
        }
    }

    @Override
    public final void onProgress(long j) {
        this.listener.onProgress(j);
    }

    @Override
    public final void onStatusChange(int i) {
        this.listener.onStatusChange(i);
    }

    @Override
    public final void onSuccess() {
        this.listener.onSuccess();
    }
}
