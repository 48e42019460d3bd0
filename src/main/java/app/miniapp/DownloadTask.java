package app.miniapp;

import app.download.MiniAppDownloader;

/**
 * One download run on the thread that starts it: the file at url goes into the folder at path
 * through the downloader (with its request headers), and the callback hears the outcome.
 */
public final class DownloadTask implements Runnable {
    private final MiniAppDownloader downloader;

    private final String url;

    private final String path;

    private final MiniAppDownloader.DownloadCallback callback;

    public DownloadTask(MiniAppDownloader downloader, String url, String path, MiniAppDownloader.DownloadCallback callback) {
        this.downloader = downloader;
        this.url = url;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        downloader.download(url, path, false, callback);
    }
}
