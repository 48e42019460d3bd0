/*
 * Exposes a JavaScript-callable method that requests storage permission and hands the received
 * data string to a DownloadConfirmCallback.
 */
package download;

import app.permission.LoadingDialog2;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

public final class BlobJsBridge {
    /**
     * Static and read at confirmation time, so it must be set before the download is confirmed.
     */
    public static String mimeType;
    public final FragmentActivity activity;

    public BlobJsBridge(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String str) throws IOException {
        LoadingDialog2 loadingDialog2 = new LoadingDialog2(this.activity);
        loadingDialog2.requestStoragePermission(new DownloadConfirmCallback(this, str));
    }
}
