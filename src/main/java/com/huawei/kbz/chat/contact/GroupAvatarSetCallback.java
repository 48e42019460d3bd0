/*
 * Final step of changing a group avatar, called once CYClient has set the new avatar URL. On
 * success it clears the loading dialog, reloads the group icon into the profile image, marks the
 * activity result as OK and shows a success toast; on failure it only clears the dialog.
 */
package com.huawei.kbz.chat.contact;

import android.app.Activity;
import android.content.Intent;

import com.huawei.kbz.chat.R;
import com.belrebex.chat.CYCallback;

import app.chat3.ChatUtils;
import com.huawei.common.widget.dialog.DialogManager;
import toast.ToastUtils2;

public final class GroupAvatarSetCallback implements CYCallback {
    public final ChatPhotoProfileSetActivity activity;

    public GroupAvatarSetCallback(ChatPhotoProfileSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        DialogManager.dismissLoading();
        ChatUtils.loadGroupIcon(activity, activity.binding.imgProfilePhoto, activity.groupId);
        // RESULT_OK with an empty Intent lets the screen that launched this activity know the
        // avatar changed.
        activity.setResult(Activity.RESULT_OK, new Intent());
        ToastUtils2.showToast(1,
                activity.getResources().getString(R.string.successful));
    }

    @Override
    public void onFail(int code, String message) {
        DialogManager.dismissLoading();
    }
}
