/*
 * Handles the result of an add-friend request made from NewFriendActivity. On success it shows a
 * localized toast, finishes any open ChatActivity screens, and opens a single chat keyed by the
 * new friend's uid. The chat gets the friend's user name only when the view model has a contact
 * detail for that uid. On an exception it toasts the exception text, and the start and finally
 * hooks do nothing.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import java.util.HashMap;

import callback.ResultCallback;
import logging.Logger;
import toast.ToastUtils2;
import app.report.MyanmarStringResolver;

public final class AddFriendCallback2 extends ResultCallback {

    public final NewFriendActivity activity;

    public final NewFriendInfo info;

    public AddFriendCallback2(NewFriendActivity activity, NewFriendInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onException(Exception e) {
        ToastUtils2.show(1, e.toString());
    }

    @Override
    public final void onFinally() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object result) {
        HashMap params = new HashMap();
        NewFriendActivity newFriendActivity = this.activity;
        NewFriendInfo newFriendInfo = this.info;
        params.put("openId", newFriendInfo.getUid());
        ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.add_success));
        try {
            // lets the checked catch below compile
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Existing chat screens are closed before the new chat is started below, so the new
            // chat does not stack on top of an older one.
            com.blankj.utilcode.util.ActivityUtils.finishActivity(ChatActivity.class);
        } catch (ClassNotFoundException e) {
            e.getMessage();
            Logger.log();
        }
        Intent intent = new Intent(newFriendActivity, ChatActivity.class);
        intent.putExtra("ChatId", newFriendInfo.getUid());
        intent.putExtra("ChatType", "Single");
        // ChatName is added only when the view model already holds a detail for this uid;
        // otherwise the chat opens without a name extra.
        ContactFriendInfo friendInfo = newFriendActivity.viewModel.getContactDetail(newFriendInfo.getUid());
        if (friendInfo != null) {
            intent.putExtra("ChatName", friendInfo.getUserName());
        }
        newFriendActivity.startActivity(intent);
        // The new-friends screen is closed, so going back from the chat skips it.
        newFriendActivity.finish();
    }
}
