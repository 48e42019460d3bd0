/*
 * Handles the reply to a chat user-info query for an AddGroupContactActivity. onSuccess ignores
 * anything that is not a QueryChatUserInfoResponse with a list. Otherwise each profile takes its
 * note name from remarks when there is one. It is then cached through the activity's contact view
 * model and added to the activity's contacts. After that the list is sorted, the adapter refreshed
 * and the letter index rebuilt. Errors and the other callbacks do nothing.
 */
package com.huawei.digitalpayment.paybill.activity;

import android.text.TextUtils;
import android.view.View;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;

import java.util.Collections;
import java.util.Map;

/**
 * The chat profiles of contacts that were not cached yet: each joins the contact list under the
 * note name the customer gave it (remarks, by open id), and is cached; the list is sorted and
 * indexed again.
 */
public class ContactInfoCallback implements RequestCallback {
    public final AddGroupContactActivity activity;

    public final Map<String, String> remarks;

    public ContactInfoCallback(AddGroupContactActivity activity, Map<String, String> remarks) {
        this.activity = activity;
        this.remarks = remarks;
    }

    @Override
    public void onSuccess(Object result) {
        // A reply of another type, or one with a null list, changes nothing on screen.
        if (!(result instanceof QueryChatUserInfoResponse)
                || ((QueryChatUserInfoResponse) result).getChatUserInfos() == null) {
            return;
        }
        for (ContactFriendInfo info : ((QueryChatUserInfoResponse) result).getChatUserInfos()) {
            String remark = remarks.get(info.getOpenId());
            // A missing or empty remark keeps the name the profile arrived with.
            if (!TextUtils.isEmpty(remark)) {
                info.setNoteName(remark);
            }
            activity.contactViewModel.cacheContact(info);
            activity.contacts.add(info);
        }
        // The list is sorted once, after all profiles of the reply are added.
        Collections.sort(activity.contacts, new app.chat2.ContactNameComparator(activity));
        activity.contactAdapter.notifyDataSetChanged();
        // The size counts the whole list, not just this reply. For example, an empty reply with
        // three contacts already listed still rebuilds the index, while an empty list leaves both
        // views as they were.
        if (activity.contacts.size() > 0) {
            activity.buildLetterIndex(activity.contacts);
            // INVISIBLE hides the layout but keeps its space in the layout.
            activity.binding.constraintLayout2.setVisibility(View.INVISIBLE);
            activity.binding.letterSideBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(Object o) {
    }
}
