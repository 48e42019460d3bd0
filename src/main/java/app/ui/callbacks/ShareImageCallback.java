/*
 * Saves a snapshot of the card dialog's passport layout as a JPEG in the shared pictures folder
 * and offers it through the system share sheet. Separately, it reorders camera output sizes so
 * that one chosen size comes first. onResult gets the share decision. On true it captures the
 * view, writes the image by the storage route the Android version allows, then opens a chooser.
 */
package app.ui.callbacks;

import app.home.ViewCapture;

import toast.ToastUtils2;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionFilter;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.digitalpayment.customer.homev6.widget.dialog.VisaPanDialog;
import com.huawei.module_basic_ui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import app.permission.DialogListener;

/**
 * The target field holds a VisaPanDialog for onResult and a Size for filter, so each instance
 * is built for only one of the two uses.
 */
public final class ShareImageCallback implements DialogListener, ResolutionFilter {
    public final Object target;

    public ShareImageCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean share) {
        VisaPanDialog dialog = (VisaPanDialog) this.target;
        if (share) {
            Bitmap bitmap = ViewCapture.captureView(dialog.passportLayout);
            // The file name is the current time in milliseconds plus .jpg, for example 12345.jpg,
            // so shares made at different moments get different names.
            String fileName = System.currentTimeMillis() + ".jpg";
            int sdkInt = Build.VERSION.SDK_INT;
            String picturesDir = ViewCapture.picturesDir;
            Context context = dialog.activity;
            Uri uri;
            // API 29 and above write through MediaStore with a relative path under the pictures
            // folder. Older versions write a file directly on external storage.
            if (sdkInt >= 29) {
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName);
                values.put("description", fileName);
                values.put("mime_type", "image/jpeg");
                values.put("relative_path", picturesDir + "/");
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    // If writing fails, the MediaStore entry just inserted is deleted and uri
                    // becomes null.
                    try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } catch (IOException e) {
                        e.getMessage();
                        Logger.logError();
                        context.getContentResolver().delete(uri, null, null);
                        uri = null;
                    }
                }
            } else {
                String dirPath = new StringBuilder()
                        .append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(picturesDir).toString();
                File localDir = new File(dirPath);
                if (!localDir.exists()) {
                    localDir.mkdirs();
                }
                File file = new File(dirPath, fileName);
                // An existing file with the same name is deleted first, so the new JPEG replaces
                // it.
                if (file.exists()) {
                    file.delete();
                }
                uri = null;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    uri = Uri.fromFile(file);
                    // On these older versions, the media scan broadcast asks the system to index
                    // the new file.
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                } catch (Exception e2) {
                    e2.getMessage();
                    Logger.logError();
                }
            }
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.setType("image/*");
            // The chooser title comes from the design-standard share string. If no app can take
            // the share, a toast is shown instead of the exception propagating.
            Intent chooser = Intent.createChooser(shareIntent, dialog.getResources().getString(R.string.designstandard_share));
            try {
                dialog.startActivity(chooser);
            } catch (Exception e3) {
                ToastUtils2.show(1, dialog.getResources()
                        .getString(R.string.designstandard_the_shared_application_component_could_not_be_found));
            }
        } else {
            // Declining the share only writes a log entry.
            LogUtils.e();
        }
    }

    @Override
    public List filter(List sizes, int i) {
        // The target must be a Size here; it is put first, ahead of the other supported sizes.
        Size size = (Size) this.target;
        // Copying first leaves the caller's list unchanged. remove drops the first equal size and
        // add puts the target at index 0, so [A, B, C] with target B gives [B, A, C]. A target not
        // in the list is still added at the front.
        List<Size> result = new ArrayList<>(sizes);
        result.remove(size);
        result.add(0, size);
        return result;
    }
}
