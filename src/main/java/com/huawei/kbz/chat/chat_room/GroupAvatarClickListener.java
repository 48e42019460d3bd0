/*
 * Opens the photo profile route for the current group, passing groupAvatar as the string "true"
 * and the activity's chatId as groupId.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

public final class GroupAvatarClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public GroupAvatarClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        // The constructor argument is only an initial capacity hint; the Bundle still grows to
        // hold both entries.
        Bundle bundle = new Bundle(1);
        bundle.putString("groupAvatar", "true");
        bundle.putString("groupId", chatActivity.chatId);
        Router.navigateInternal(chatActivity, "/chat/photo_profile", bundle, null, 0, 2);
    }
}
