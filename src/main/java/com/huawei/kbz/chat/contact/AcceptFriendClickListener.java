/*
 * Accepts a pending friend request on click, reading the logged-in phone number, chat user name
 * and avatar from shared preferences and passing the outcome to an AddFriendCallback3 tied to the
 * same UserInfoActivity.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;

import com.drarivo.contact.model.FriendRequestModel;
import app.report.SharedPrefs;

public final class AcceptFriendClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;
    public final FriendRequestModel friendRequest;

    public AcceptFriendClickListener(UserInfoActivity activity, FriendRequestModel friendRequest) {
        this.activity = activity;
        this.friendRequest = friendRequest;
    }

    @Override
    public final void onClick(View v) {
        String msisdn = SharedPrefs.getRecentLoginPhone();
        String userName = (String) SharedPrefs.getPreference("", "CHAT_USER_NAME");
        // Both name and phone are required; without either the click is silently ignored, while
        // the avatar may be empty.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(msisdn)) {
            return;
        }
        String avatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
        activity.mdosContact.acceptFriend(friendRequest, msisdn, userName, avatar,
                new AddFriendCallback3(activity));
    }
}
