/*
 * Opens a full-screen image preview for the group's avatar when tapped, passing the chat id as
 * groupId. A group with a null or empty avatar makes the tap do nothing.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.belrebex.chat.CYGroup;

public final class GroupAvatarPreviewListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final CYGroup group;

    public GroupAvatarPreviewListener(ChatActivity chatActivity, CYGroup cYGroup) {
        this.activity = chatActivity;
        this.group = cYGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (TextUtils.isEmpty(this.group.getGroupAvatar())) {
            return;
        }
        int i = ChatActivity.INIT_FLAG;
        ChatActivity chatActivity = this.activity;
        // The avatar string checked above is not put in the intent; only chatId goes along, under
        // the key groupId.
        chatActivity.activity.startActivity(new Intent(chatActivity.activity, ChatImagePreviewActivity.class).putExtra("groupId", chatActivity.chatId));
    }
}
