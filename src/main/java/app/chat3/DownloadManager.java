/*
 * Starts each file download on a new thread. A download is skipped with a toast when the target
 * directory already holds a file named like the URL's filename query parameter, compared
 * case-insensitively. Each start raises activeCount, which RetryCallback reads to decide whether
 * to retry a failed download.
 */
package app.chat3;

import android.net.Uri;

import toast.ToastUtils2;
import app.miniapp.DownloadTask;
import app.download.MiniAppDownloader;

import java.io.File;
import java.util.HashMap;

public final class DownloadManager extends HeaderFileLoader {

    public int activeCount;

    public DownloadManager(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public final void download(String url, String path, MiniAppDownloader.DownloadCallback callback) {
        // Every '#' is removed before parsing, so a '#' placed before the query cannot turn the
        // filename parameter into part of a fragment.
        Uri uri = Uri.parse(url.replace("#", ""));
        if (uri != null) {
            String fileNameInUrl = uri.getQueryParameter("filename");
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            String[] directoryContents = file.list();
            for (String fileName : directoryContents) {
                if (fileName.equalsIgnoreCase(fileNameInUrl)) {
                    ToastUtils2.show(1, "file already exists");
                    return;
                }
            }
        }
        // RetryCallback starts another attempt only while this shared counter is below 3.
        activeCount++;
        RetryCallback retryCallback = new RetryCallback(this, callback, url, path);
        new Thread(new DownloadTask(this, url, path, retryCallback)).start();
    }
}
