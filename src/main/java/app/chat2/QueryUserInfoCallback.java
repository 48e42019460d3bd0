/*
 * Handles the reply to a profile lookup for contacts of the group member picker. A success merges
 * each returned profile into the picker's cache and list, then refreshes the order, the letter
 * index and the header count. An error reply or a thrown exception only shows a toast, and the
 * list stays as it was.
 */
package app.chat2;

import android.view.View;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.ContactNameComparator;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.net.RequestCallback;
import logging.Logger;
import toast.ToastUtils2;

/**
 * Profiles of the group picker's contacts that were not cached: each gets the note name from the
 * contact book (noteNames, by openId), is cached and joins the list, which is then sorted,
 * indexed and counted again.
 */
public final class QueryUserInfoCallback implements RequestCallback {

    public final SelectGroupContactActivity activity;
    /**
     * Maps openId to the note name from the contact book; a missing or empty entry keeps whatever
     * note name the server sent.
     */
    public final HashMap<String, String> noteNames;

    public QueryUserInfoCallback(SelectGroupContactActivity activity, HashMap<String, String> noteNames) {
        this.activity = activity;
        this.noteNames = noteNames;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        Logger.log();
        ToastUtils2.show(1, baseException.getMessage());
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
        // Only "SYS00000" counts as success; any other code shows the server's description and
        // changes nothing.
        if (!"SYS00000".equals(response.getResponseCode())) {
            ToastUtils2.show(1, response.getResponseDesc());
            return;
        }
        List<ContactFriendInfo> users = response.getChatUserInfos();
        for (ContactFriendInfo user : users) {
            String noteName = noteNames.get(user.getOpenId());
            if (noteName != null && !noteName.isEmpty()) {
                user.setNoteName(noteName);
            }
            activity.viewModel.cacheContact(user);
            activity.contactList.add(user);
        }
        // Sorting runs once after all profiles are added, so the adapter and the section index
        // both see the final order.
        Collections.sort(activity.contactList, new ContactNameComparator(activity));
        activity.adapter.notifyDataSetChanged();
        // With an empty list, the placeholder and the side bar keep their current visibility; only
        // the count below is updated.
        if (activity.contactList.size() > 0) {
            activity.updateSectionIndex(activity.contactList);
            activity.binding.constraintLayout2.setVisibility(View.INVISIBLE);
            activity.binding.letterSideBar.setVisibility(View.VISIBLE);
        }
        // Builds the contacts label followed by the count in full-width parentheses, for example
        // label（5） for five entries.
        activity.binding.textView3.setText(MessageFormat.format("{0}（{1}）", activity.getString(R.string.contacts), activity.contactList.size()));
    }
}
