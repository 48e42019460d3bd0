/*
 * Receives the server's chat user info for a contact picked for card sharing and decides the
 * outcome. If sharing is allowed, the picked contact goes back to the caller as JSON and the
 * picker closes. If sharing is disallowed, a toast explains it. A failure code or a request error
 * toasts the server's message.
 */
package com.huawei.kbz.chat.contact;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import logging.Logger;
import app.net.RequestCallback;
import app.report.MyanmarStringResolver;
import toast.ToastUtils2;

import java.util.List;

public final class ShareCardQueryCallback implements RequestCallback {
    public final SelectContactActivity activity;
    public final ContactFriendInfo friendInfo;
    public ShareCardQueryCallback(SelectContactActivity activity, ContactFriendInfo friendInfo){
        this.activity = activity;
        this.friendInfo = friendInfo;
    }

    @Override
    public void onLoading(Object object) {
    }

    @Override
    public void onError(BaseException ex) {
        ToastUtils2.show(1, ex.getMessage());
        Logger.log();
    }

    @Override
    public void onSuccess(Object object) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) object;
        if ("SYS00000".equals(response.getResponseCode())) {
            List<ContactFriendInfo> friends = response.getChatUserInfos();
            // An empty list ends silently with the picker still open; only the first entry is
            // checked.
            if (friends.size() == 0) {
                return;
            }
            ContactFriendInfo friend = friends.get(0);
            // Only the exact string "false" blocks sharing; null or any other value allows it.
            if (TextUtils.equals(friend.getAllowShareContactCard(), "false")) {
                ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.not_allow_share_contact_card));
            } else {
                // The originally tapped friendInfo is serialized, not the server's entry, and is
                // put under SELECT_CONTACT on the picker's own intent.
                activity.intent.putExtra("SELECT_CONTACT", new Gson().toJson(friendInfo));
                activity.setResult(Activity.RESULT_OK, activity.intent);
                activity.finish();
            }
        } else {
            ToastUtils2.show(1, response.getResponseDesc());
        }
    }

    @Override
    public void onComplete() {

    }
}
