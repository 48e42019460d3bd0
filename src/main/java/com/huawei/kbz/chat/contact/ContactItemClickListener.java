/*
 * Handles a tap on a contact in ContactFriendActivity, choosing the destination from the page that
 * opened the list. Opened from "HomeFloatButton", it goes straight to a single chat room with the
 * friend; from anywhere else it shows the friend's user info screen.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.HashMap;

import app.router.Router;
import app.session3.ChatManager;

public final class ContactItemClickListener implements ContactAdapter.ContactClickListener {
    public final ContactFriendActivity activity;

    public ContactItemClickListener(ContactFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ContactFriendInfo contactFriendInfo) {
        if (TextUtils.equals(activity.fromPage, "HomeFloatButton")) {
            // The chat room route takes its arguments as a map: the friend's openId as ChatId,
            // "Single" as ChatType and the user name as ChatName.
            HashMap params = new HashMap<>();
            params.put("ChatId", contactFriendInfo.getOpenId());
            params.put("ChatType", "Single");
            params.put("ChatName", contactFriendInfo.getUserName());
            ChatManager.getInstance();
            Router.navigate(null, "/chat/chat_room", null, params);
        } else {
            Bundle bundle = new Bundle();
            // The user info route takes a Bundle instead, with the viewFriend scenario and the
            // friend's openId.
            bundle.putString("scenario", "viewFriend");
            bundle.putString("openId", contactFriendInfo.getOpenId());
            Router.navigate(null, "/chat/user_info", bundle, null);
        }
    }
}
