package app.download5;

import android.util.Log;

import app.api2.DownloadFileApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Timer;

/**
 * Runs one downloadFile request on its own thread: fetches the url with the request's headers and
 * timeout into the mini app's temp file, while a ProgressTask reports the percentage. networkAbort
 * sets cancelled, which stops the transfer and the progress reports.
 */
public final class DownloadTask implements Runnable {
    private static final String TAG = "[API:downloadFile]";
    private static final long PROGRESS_PERIOD_MS = 200L;

    public final com.huawei.astp.garsarex.download.DownloadTask download;
    public final DownloadFileApi.DownloadListener listener;
    public volatile boolean cancelled;
    /** Content length the server announced; 0 or less when unknown. */
    public volatile long expectedSize;

    public DownloadTask(com.huawei.astp.garsarex.download.DownloadTask download,
                        DownloadFileApi.DownloadListener listener) {
        this.download = download;
        this.listener = listener;
    }

    @Override
    public void run() {
        Timer progressTimer = new Timer(TAG, true);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(download.getDownloadUrl()).openConnection();
            connection.setConnectTimeout(download.getTimeout());
            connection.setReadTimeout(download.getTimeout());
            Iterator<String> names = download.getHeader().keys();
            while (names.hasNext()) {
                String name = names.next();
                connection.setRequestProperty(name, download.getHeader().optString(name));
            }
            int statusCode = connection.getResponseCode();
            expectedSize = connection.getContentLengthLong();
            // DownloadProgressEvent reads the expected size from downloadedBytes and the bytes
            // written so far from totalBytes.
            download.setDownloadedBytes(expectedSize);
            File target = download.getTempFile().toFile();
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            progressTimer.schedule(new ProgressTask(this), 0L, PROGRESS_PERIOD_MS);
            try (InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while (in != null && !cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    download.setTotalBytes(download.getTotalBytes() + read);
                }
            }
            if (cancelled) {
                target.delete();
                listener.onFail(download, "abort");
            } else {
                listener.onSuccess(download, statusCode);
            }
        } catch (Exception e) {
            Log.e(TAG, "download fail", e);
            listener.onFail(download, e.getMessage());
        } finally {
            progressTimer.cancel();
            if (connection != null) {
                connection.disconnect();
            }
            TaskRegistry.tasks.remove(download.getTaskId());
        }
    }
}
