/*
 * Handles taps on the chat toolbar's right icon by branching on the activity's chatType. Official
 * or content chats open the official account page, passing the conversation id in a map. Single
 * chats open contact detail settings in viewFriend mode, and group chats open group info. Each
 * branch first resets the icon image, and any other chatType does nothing.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.chat.R;
import app.router.Router;
import app.session3.ChatManager;

import java.util.HashMap;

public final class ChatMoreClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ChatMoreClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        if (TextUtils.equals(chatActivity.chatType, "Official") || TextUtils.equals(chatActivity.chatType, "content")) {
            chatActivity.binding.toolbar.rightIcon.setImageResource(R.mipmap.oa_icon_white);
            // This route gets its id through a map with a null context, unlike the other two,
            // which pass the activity and a Bundle.
            HashMap hashMap = new HashMap();
            hashMap.put("ConversationId", chatActivity.chatId);
            ChatManager.getInstance().getClass();
            Router.navigate(null, "/chat/official_account", null, hashMap);
        } else if (TextUtils.equals(chatActivity.chatType, "Single")) {
            chatActivity.binding.toolbar.rightIcon.setImageResource(R.mipmap.white_more);
            Bundle bundle = new Bundle();
            bundle.putString("scenario", "viewFriend");
            bundle.putString("openId", chatActivity.chatId);
            Router.navigate(chatActivity, "/chat/contact_detail_setting", bundle, null);
        } else if (TextUtils.equals(chatActivity.chatType, "GroupChat")) {
            chatActivity.binding.toolbar.rightIcon.setImageResource(R.mipmap.white_more);
            Bundle groupBundle = new Bundle();
            groupBundle.putString("openId", chatActivity.chatId);
            Router.navigate(chatActivity, "/chat/group_info", groupBundle, null);
        }
    }
}
