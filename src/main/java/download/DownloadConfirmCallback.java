/*
 * Receives the result of a storage permission request. When it is confirmed, the callback decodes
 * a base64 data URL and writes it to a timestamped file in the public Downloads folder. The shared
 * BlobJsBridge.mimeType sets both the file extension and the prefix that is stripped before
 * decoding. A write error, or a file missing afterwards, shows a failure toast. Success shows a
 * tips dialog with the file path and one positive button.
 */
package download;

import toast.ToastUtils2;
import logging.Logger;
import app.permission.DialogListener;
import app.dialog.NoOpClickListener;


import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.webview.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Date;

public final class DownloadConfirmCallback implements DialogListener {
    public final BlobJsBridge bridge;
    public final String dataUrl;

    public DownloadConfirmCallback(BlobJsBridge blobJsBridge, String str) {
        this.bridge = blobJsBridge;
        this.dataUrl = str;
    }

    @Override
    public final void onResult(boolean confirmed) {
        byte[] byteArray;
        BlobJsBridge blobJsBridge = this.bridge;
        if (confirmed) {
            FragmentActivity fragmentActivity = blobJsBridge.activity;
            // Turns the locale's date-time text into a file-name part: the first ", " becomes "_",
            // all remaining spaces become "_", and colons become "-". For example, "3:04:05 PM"
            // becomes "3-04-05_PM".
            String timestamp = DateFormat.getDateTimeInstance().format(new Date()).replaceFirst(", ", "_").replaceAll(" ", "_").replaceAll(":", "-");
            Logger.log();
            // The name is the timestamp, "_." and the extension for the shared mime type. A mime
            // type with no known extension gives the timestamp and "_" only.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(BlobJsBridge.mimeType);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + timestamp + (extension != null ? "_." + extension : "_"));
            // The prefix is removed only when the string starts with "data:", the mime type and
            // ";base64,". Otherwise the whole string is decoded. Flag 0 is Base64.DEFAULT.
            byteArray = Base64.decode(this.dataUrl.replaceFirst(new StringBuilder("^data:").append(BlobJsBridge.mimeType).append(";base64,").toString(), ""), 0);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(byteArray);
                    fileOutputStream.flush();
                } finally {
                    // Closing in finally releases the stream even if write or flush throws. The
                    // exception still reaches the outer catch.
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                ToastUtils2.show(1, fragmentActivity.getResources().getString(R.string.download_failed));
                e.getMessage();
                Logger.log();
                // Returns after the toast, so the existence check and dialog below are skipped.
                return;
            }
            if (file.exists()) {
                String str = fragmentActivity.getResources().getString(R.string.download_succes) + "\n checking path:" + file.getAbsolutePath();
                String string = fragmentActivity.getString(R.string.done);
                NoOpClickListener noOpClickListener = new NoOpClickListener();
                TipsDialog tipsDialog = new TipsDialog(0);
                tipsDialog.title = null;
                tipsDialog.content = str;
                tipsDialog.negativeText = null;
                tipsDialog.positiveText = string;
                tipsDialog.negativeListener = null;
                tipsDialog.positiveListener = noOpClickListener;
                tipsDialog.show(fragmentActivity.getSupportFragmentManager(), "");
                return;
            }
            ToastUtils2.show(1, fragmentActivity.getResources().getString(R.string.download_failed));
            return;
        }
        // A declined request only logs, and no file is written.
        LogUtils.e();
    }
}
