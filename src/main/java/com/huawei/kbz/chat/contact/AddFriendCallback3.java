/*
 * Handles the result of an add-friend request made from the user-info screen. A failure only shows
 * the exception text as a toast. A success toasts a confirmation, closes any open chat screen,
 * opens a fresh single chat with the added user and finishes the user-info screen, so the user
 * lands in the new conversation.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.HashMap;

import callback.ResultCallback;
import app.report.MyanmarStringResolver;
import logging.Logger;
import toast.ToastUtils2;

public final class AddFriendCallback3 extends ResultCallback {
    public final UserInfoActivity activity;

    public AddFriendCallback3(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
    @Override
    public final void onFinally() {
    }
    @Override
    public final void onException(Exception exc) {
        ToastUtils2.show(1, exc.toString());
    }
    @Override
    public final void onSuccess(Object result) {
        HashMap hashMap = new HashMap();
        UserInfoActivity userInfoActivity = this.activity;
        hashMap.put("openId", userInfoActivity.openId);
        ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.add_success));
        try {
            // Finishes any running ChatActivity instances before the new one is started below.
            com.blankj.utilcode.util.ActivityUtils.finishActivity(ChatActivity.class);
        } catch (Exception e) {
            // only a missing class is handled here, anything else propagates
            if (!(e instanceof ClassNotFoundException)) {
                throw e;
            }
            e.getMessage();
            Logger.log();
        }

        Intent intent = new Intent(userInfoActivity.activity, ChatActivity.class);
        intent.putExtra("ChatId", userInfoActivity.openId);
        intent.putExtra("ChatType", "Single");
        // ChatName is added only when the view model has this contact cached; without it the chat
        // is opened with just the id and the Single type.
        ContactFriendInfo contactDetail = userInfoActivity.viewModel.getContactDetail(userInfoActivity.openId);
        if (contactDetail != null){
            intent.putExtra("ChatName", contactDetail.getUserName());

        }
        userInfoActivity.startActivity(intent);
        userInfoActivity.finish();
    }
    @Override
    public final void onStart() {
    }
}
