/*
 * Applies a batch user-info query to the contact list of ContactFriendActivity. Each returned
 * friend takes a local note name when one exists for its openId, is cached in the view model and
 * appended to contactList. The list is then sorted with ContactNameComparator2, the adapter is
 * refreshed and the letter index is rebuilt.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import java.util.Collections;
import java.util.HashMap;

import com.huawei.common.widget.dialog.DialogManager;
import app.net.RequestCallback;
import toast.ToastUtils2;

public final class QueryContactsCallback implements RequestCallback {
    public final ContactFriendActivity activity;
    /**
     * Local note names keyed by openId; they override the server's note name for matching friends.
     */
    public final HashMap noteNames;

    public QueryContactsCallback(ContactFriendActivity activity, HashMap noteNames) {
        this.activity = activity;
        this.noteNames = noteNames;
    }

    @Override
    public void onLoading(Object indicator) {
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.showToast(1, e.getMessage());
        DialogManager.dismissLoading();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object data) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) data;
        if ("SYS00000".equals(response.getResponseCode())) {
            for (ContactFriendInfo friendInfo : response.getChatUserInfos()) {
                if (noteNames.containsKey(friendInfo.getOpenId())) {
                    friendInfo.setNoteName((String) noteNames.get(friendInfo.getOpenId()));
                }
                activity.viewModel.putContact(friendInfo);

                // Friends are appended to whatever contactList already holds; the list is not
                // cleared here.
                activity.contactList.add(friendInfo);
            }
            // Sorting runs before the adapter refresh, so the view shows the final order.
            Collections.sort(activity.contactList, new ContactNameComparator2(activity));
            activity.adapter.notifyDataSetChanged();

            // The letter index is built only for a non-empty list.
            if (activity.contactList.size() > 0) {
                activity.buildLetterIndex(activity.contactList);
            }
        } else {
            // A non-success code shows the server's description.
            ToastUtils2.showToast(1, response.getResponseDesc());
        }
    }
}
