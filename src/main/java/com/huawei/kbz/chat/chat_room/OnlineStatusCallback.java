/*
 * Turns an online-status map from the chat client into the toolbar subtitle and the activity's
 * statusText. Single chats read the entry for chatId and show online or offline. Any other chat
 * type shows the member count from the list given at construction and the number of true entries.
 * A null map changes nothing, and failures are only logged.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.belrebex.chat.CYCallback;
import logging.Logger;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class OnlineStatusCallback implements CYCallback {
    public final ChatActivity activity;
    public final ArrayList members;

    public OnlineStatusCallback(ChatActivity chatActivity, ArrayList arrayList) {
        this.activity = chatActivity;
        this.members = arrayList;
    }

    @Override // com.belrebex.chat.CYCallback
    public final void onFail(int code, String message) {
        Logger.log();
    }

    @Override // com.belrebex.chat.CYCallback
    public final void onSuccess(Object result) {
        Map map = (Map) result;
        Objects.toString(map);
        Logger.log();
        if (map != null) {
            ChatActivity chatActivity = this.activity;
            // In a single chat an empty map leaves both the subtitle and statusText unchanged.
            if (TextUtils.equals("Single", chatActivity.chatType)) {
                if (!map.isEmpty()) {
                    Boolean bool = (Boolean) map.get(chatActivity.chatId);
                    String string;
                    // A missing or null entry counts as offline. Only the online case touches the
                    // fragment, setting isVoiceCanceled to true; going offline does not reset it.
                    if (bool != null && bool.booleanValue()) {
                        chatActivity.chatFragment.isVoiceCanceled = true;
                        string = chatActivity.getResources().getString(R.string.chat_online);
                    } else {
                        string = chatActivity.getResources().getString(R.string.chat_offline);
                    }
                    chatActivity.statusText = string;
                    chatActivity.binding.toolbar.subtitleText.setText(string);
                    return;
                }
                return;
            }
            // The online count is the number of entries whose value is true. With 5 members and 2
            // true entries the text is 5, the members word, three spaces, 2 and the online word.
            int onlineCount = 0;
            for (Object value : map.values()) {
                if (Boolean.TRUE.equals(value)) {
                    onlineCount++;
                }
            }
            // members.size() comes from the list passed in at construction, so it can differ from
            // the number of entries in the map.
            String statusText = this.members.size() + " " + chatActivity.getString(R.string.members) + "   " + onlineCount + " " + chatActivity.getResources().getString(R.string.chat_online);
            chatActivity.statusText = statusText;
            chatActivity.binding.toolbar.subtitleText.setText(statusText);
            // Only this branch makes the subtitle visible; the single-chat branch leaves its
            // visibility as it was.
            chatActivity.binding.toolbar.subtitleText.setVisibility(View.VISIBLE);
        }
    }
}
