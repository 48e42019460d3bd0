/*
 * Opens the full-screen image preview for a group's avatar, but only when the profile screen holds
 * a non-empty avatar; a null or empty value makes the click do nothing.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.common.ChatImagePreviewActivity;

public final class GroupAvatarPreviewListener implements View.OnClickListener {
    public final ChatPhotoProfileSetActivity activity;


    public GroupAvatarPreviewListener(ChatPhotoProfileSetActivity chatPhotoProfileSetActivity) {
        this.activity = chatPhotoProfileSetActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatPhotoProfileSetActivity chatPhotoProfileSetActivity = this.activity;
        if (!TextUtils.isEmpty(chatPhotoProfileSetActivity.groupAvatar)) {
            Intent intent = new Intent(chatPhotoProfileSetActivity.activity, ChatImagePreviewActivity.class);
            // Only the group id is put in the intent; the avatar string itself is not passed to
            // the preview.
            intent.putExtra("groupId", chatPhotoProfileSetActivity.groupId);
            chatPhotoProfileSetActivity.activity.startActivity(intent);
        }
    }
}
