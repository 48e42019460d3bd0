/*
 * Launches the system camera for a chat photo once the camera permission is granted through the
 * PermissionUtils full callback. It picks a capture target by SDK level. On Android 10 and up the
 * target is a new MediaStore image row. On Android 7 to 9 it is a file from the fragment's
 * createImageFile exposed through FileProvider, and below that it is a plain file URI. The chosen
 * flags, file and URI are stored on ChatFragment fields, so they outlive this call.
 */
package com.huawei.kbz.chat.chat_room;

import java.util.List;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import logging.Logger;
import toast.ToastUtils2;
import app.report.CommonUtils;

public final class CameraPermissionCallback implements com.blankj.utilcode.util.PermissionUtils.FullCallback {
    public final ChatFragment fragment;

    public CameraPermissionCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
    public final void onGranted(@NonNull List<String> arrayList) {
        ChatFragment chatFragment = this.fragment;
        int i = CommonUtils.DEFAULT_VALUE;
        // Capture needs a mounted external storage state; in any other state a toast is shown and
        // the camera is not started.
        if (Environment.getExternalStorageState().equals("mounted")) {
            int sdkInt = Build.VERSION.SDK_INT;
            File file = chatFragment.chatPhotoFile;
            if (sdkInt >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(chatFragment.getContext(), chatFragment.getContext().getPackageName() + ".baselib.fileProvider", file);
            } else {
                Uri.fromFile(file);
            }
            // From Android 10 the photo is stored through MediaStore instead of a file
            chatFragment.isGroupChat = sdkInt >= Build.VERSION_CODES.Q;
            // isSendEnabled is true only on Android 7 to 9. For example, SDK 28 gives isGroupChat
            // false and isSendEnabled true, SDK 29 gives true and false, and SDK 23 gives false
            // and false.
            chatFragment.isSendEnabled = sdkInt >= Build.VERSION_CODES.N && !chatFragment.isGroupChat;
            // Clearing both fields first means a failed path below leaves them null rather than
            // holding values from an earlier capture.
            chatFragment.tempImageFile = null;
            chatFragment.cameraImageUri = null;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // resolveActivity returns null when no installed app handles IMAGE_CAPTURE, and then
            // nothing is launched.
            if (intent.resolveActivity(chatFragment.getActivity().getPackageManager()) != null) {
                if (chatFragment.isGroupChat) {
                    // The row is inserted into external media when storage is mounted and into
                    // internal media otherwise, with no column values set; insert may return null,
                    // which the check further down catches.
                    chatFragment.cameraImageUri = Environment.getExternalStorageState().equals("mounted") ? chatFragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()) : chatFragment.getContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
                } else {
                    try {
                        // If createImageFile throws, the exception is logged and tempImageFile
                        // stays null, so no URI is set and the camera is not started.
                        chatFragment.tempImageFile = chatFragment.createImageFile();
                    } catch (IOException e) {
                        e.toString();
                        Logger.log();
                    }
                    if (chatFragment.tempImageFile != null) {
                        if (chatFragment.isSendEnabled) {
                            chatFragment.cameraImageUri = FileProvider.getUriForFile(chatFragment.getContext(), chatFragment.getContext().getPackageName() + ".baselib.fileProvider", chatFragment.tempImageFile);
                        } else {
                            chatFragment.cameraImageUri = Uri.fromFile(chatFragment.tempImageFile);
                        }
                    }
                }
                Uri uri = chatFragment.cameraImageUri;
                // A null URI, from a failed insert or a missing file, means the intent is never
                // sent.
                if (uri != null) {
                    intent.putExtra("output", uri);
                    // "output" is the MediaStore extra that names the capture target.
                    // FLAG_GRANT_WRITE_URI_PERMISSION lets the camera app write to that
                    // URI.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    chatFragment.startActivityForResult(intent, 161);
                }
            }
        } else {
            ToastUtils2.show(1, "");
        }
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> arrayList) {
        // A denial, including a permanent one, is only logged; no prompt or message is shown to
        // the user.
        com.blankj.utilcode.util.LogUtils.e();
    }
}
