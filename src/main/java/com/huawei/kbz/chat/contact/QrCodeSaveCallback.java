/*
 * Writes the activity's QR bitmap as a JPEG at quality 100, named after the current millis, and
 * shows a toast with the result. On Android Q and later it inserts a MediaStore image row under
 * Pictures/Wallet/ and streams the image into it. Earlier versions write a file in the external
 * Pictures directory and broadcast a media scan. If external storage isn't mounted nothing is
 * written, success stays false and the failure toast shows.
 */
package com.huawei.kbz.chat.contact;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.kbz.chat.R;

import app.permission.DialogListener;
import com.blankj.utilcode.util.CloseUtils;
import logging.Logger;
import app.report.MyanmarStringResolver;
import toast.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Runs when the permission dialog closes. When it is granted, the QR bitmap is saved to the
 * gallery. Otherwise LogUtils.e() runs.
 */
public final class QrCodeSaveCallback implements DialogListener {
    public final MyQrCodeActivity activity;

    public QrCodeSaveCallback(MyQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        MyQrCodeActivity activity = this.activity;
        if (granted) {
            // A fresh bitmap is made on every granted result and recycled at the end, whatever the
            // outcome.
            Bitmap bitmap = activity.createQrCodeBitmap();
            boolean success = false;
            if (TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                // The same stamp is used as display name and description on Q and later, and as
                // the file name before .jpg on earlier versions.
                String timeStamp = "" + System.currentTimeMillis();
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, timeStamp);
                    values.put(MediaStore.Images.Media.DESCRIPTION, timeStamp);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Wallet/");
                    }
                    Uri externalStorageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // insert can return null; then nothing is written and success stays false.
                    Uri saveImageUri = activity.getContentResolver().insert(externalStorageUri, values);
                    OutputStream stream = null;
                    try {
                        if (saveImageUri != null) {
                            stream = activity.getContentResolver().openOutputStream(saveImageUri); // 通过URI将图片对象写到图库
                            // success takes compress's result only once the stream has closed
                            // without throwing; any exception leaves it false.
                            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            if (stream != null) {
                                stream.close();
                            }
                            success = compressed;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        Logger.log();
                    } finally {
                        // Runs even after the explicit close; closeIOQuietly swallows any error
                        // from closing twice.
                        CloseUtils.closeIOQuietly(stream);
                    }
                } else {
                    // 保存的地址
                    String picDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Pictures";
                    // 创建文件夹对象，保存的地址为 sdK + 图片地址
                    File appDir = new File(picDirPath);
                    if (!appDir.exists()) {
                        // The Pictures directory is created, with any missing parents, before the
                        // file is opened.
                        appDir.mkdirs();
                    }
                    // 图片文件的名称
                    String fileName = timeStamp + ".jpg";
                    File file = new File(picDirPath, fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        // success takes compress's result here; the broadcast and flush that
                        // follow don't change it.
                        success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        Uri uri = Uri.fromFile(file);
                        // Asks the media scanner to index the new file so it shows in the gallery.
                        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                        fileOutputStream.flush();
                    } catch (IOException e) {
                        e.getMessage();
                        Logger.log();
                    } finally {
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                e.getMessage();
                                Logger.log();
                            }
                        }
                    }
                }
            }
            // Recycled before the toast; the bitmap must not be drawn or compressed after this.
            bitmap.recycle();
            // The toast depends only on success, so an unmounted storage state also shows
            // fail_to_album.
            if (success) {
                ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.saved_to_gallery));
            } else {
                ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.fail_to_album));
            }
        } else {
            LogUtils.e();
        }
    }
}
