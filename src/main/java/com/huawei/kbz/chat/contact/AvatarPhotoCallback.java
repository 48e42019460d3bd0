/*
 * Handles the Uri of a photo picked in ChatPhotoProfileSetActivity and starts one of two upload
 * chains, chosen by whether the activity has a group avatar set. The group chain puts the image at
 * activity.photoFile, uploads it through CYClient and hands the result to ProfileCallback kind 0,
 * which then sets the group avatar. The personal chain encodes the image as base64 into
 * activity.photoPath and sends it through UpdateUserInfoRepository, with ActivityRequestCallback
 * code 2 receiving the reply.
 */
package com.huawei.kbz.chat.contact;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.data.UpdateUserInfoRepository;
import com.belrebex.chat.CYClient;

import java.io.File;

import app.net.RequestCallback;
import request.ActivityRequestCallback;
import toast.ToastUtils2;
import app.util3.BitmapUtils;

public final class AvatarPhotoCallback implements RequestCallback {
    public final ChatPhotoProfileSetActivity activity;

    public AvatarPhotoCallback(ChatPhotoProfileSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object indicator) {
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.showToast(1, e.getResponseDesc());
        // Beyond the toast, codes 5 and 6 also write a log entry with no message.
        if (e.getCode() == 5 || e.getCode() == 6) {
            com.blankj.utilcode.util.LogUtils.e();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object result) {
        Uri uri = (Uri) result;
        // A non-empty groupAvatar selects the group flow (move the picked file, or copy it where a
        // rename fails, e.g. across storage volumes, and upload it);
        // otherwise the image is sent inline as base64 for the user's own avatar.
        if (!TextUtils.isEmpty(activity.groupAvatar)) {
            File file = UriUtils.uri2File(uri);
            // When the Uri cannot be resolved to a file, the method returns silently with no toast
            // and no upload.
            if (file != null) {
                // The copy runs only when the rename fails; the flow aborts only when both fail.
                if (!file.renameTo(activity.photoFile) && !FileUtils.copy(file, activity.photoFile)) {
                    ToastUtils2.showToast(1, "photo file rename failed");
                    return;
                }
                // Passing this callback as owner lets ProfileCallback reach the activity and its
                // groupId once the upload returns a URL.
                CYClient.getInstance().uploadFile(activity.photoFile.getPath(),
                        new ProfileCallback(this, 0));
            }
        } else {
            // photoPath holds encoded image content rather than a file path, and an empty value is
            // taken as a failed encode.
            activity.photoPath = BitmapUtils.uriToBase64(activity, uri);
            if (TextUtils.isEmpty(activity.photoPath)) {
                ToastUtils2.showToast(1, "photo encode to base64 failed");
                return;
            }
            // The loading dialog is shown only after encoding succeeds, so the early return above
            // never leaves it open.
            DialogManager.showLoading(activity.getSupportFragmentManager(), true);
            String imageContent = activity.photoPath;
            BaseRepository repository = new UpdateUserInfoRepository();
            // The avatar and image names are fixed; only imageContent carries the picked photo.
            repository.addParams("avatar", "avatar.jpg");
            repository.addParams("bizType", "chat-avatar");
            repository.addParams("imageName", "avatar.jpg");
            repository.addParams("imageContent", imageContent);
            repository.sendRequest(new ActivityRequestCallback(activity, 2));
        }
    }
}
