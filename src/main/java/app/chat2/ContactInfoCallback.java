/*
 * Handles the contact-info query result for the add-group-contact screen. On the success code
 * "SYS00000", each returned contact takes a note name from the map when its open id is a key. The
 * contact is stored in the contact view model and appended to the screen's list. The list is then
 * sorted, the adapter refreshed, the letter index rebuilt and the title count updated. Any other
 * code, or a request error, shows a toast with the server or exception message.
 */
package app.chat2;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;

import logging.Logger;
import app.net.RequestCallback;
import toast.ToastUtils2;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ContactInfoCallback implements RequestCallback {

    public final AddGroupContactActivity activity;
    /**
     * Maps open id to note name; only contacts whose id is a key get a note name set.
     */
    public final HashMap noteNames;

    public ContactInfoCallback(AddGroupContactActivity addGroupContactActivity, HashMap noteNames) {
        this.activity = addGroupContactActivity;
        this.noteNames = noteNames;
    }

    @Override // app.net.RequestCallback
    public final void onComplete() {
    }

    @Override // app.net.RequestCallback
    public final void onError(BaseException baseException) {
        baseException.getMessage();
        Logger.log();
        ToastUtils2.show(1, baseException.getMessage());
    }

    @Override // app.net.RequestCallback
    public final void onLoading(Object data) {
    }

    @Override // app.net.RequestCallback
    public final void onSuccess(Object result) {
        QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) result;
        boolean equals = "SYS00000".equals(queryChatUserInfoResponse.getResponseCode());
        AddGroupContactActivity addGroupContactActivity = this.activity;
        // A non-success code stops here and leaves the list unchanged.
        if (!equals) {
            ToastUtils2.show(1, queryChatUserInfoResponse.getResponseDesc());
            return;
        }
        List<ContactFriendInfo> chatUserInfos = queryChatUserInfoResponse.getChatUserInfos();
        int defaultValue = AddGroupContactActivity.DEFAULT_VALUE;
        // chatUserInfos is iterated directly, so a null list throws here.
        for (ContactFriendInfo contactFriendInfo : chatUserInfos) {
            String openId = contactFriendInfo.getOpenId();
            HashMap noteNames = this.noteNames;
            if (noteNames.containsKey(openId)) {
                contactFriendInfo.setNoteName((String) noteNames.get(contactFriendInfo.getOpenId()));
            }
            addGroupContactActivity.contactViewModel.putContact(contactFriendInfo);
            // Contacts are appended to whatever the list already holds.
            addGroupContactActivity.contacts.add(contactFriendInfo);
        }
        // ContactNameComparator puts names starting with a letter first, then other names, then
        // blank ones.
        Collections.sort(addGroupContactActivity.contacts, new ContactNameComparator(addGroupContactActivity));
        addGroupContactActivity.contactAdapter.notifyDataSetChanged();
        if (addGroupContactActivity.contacts.size() > 0) {
            // The letter index is rebuilt only when the list has entries.
            addGroupContactActivity.buildLetterIndex(addGroupContactActivity.contacts);
        }
        // Example: with 12 contacts the label reads the contacts string followed by （12） in
        // full-width parentheses.
        addGroupContactActivity.binding.textView3.setText(MessageFormat.format("{0}（{1}）", new Object[]{addGroupContactActivity.getString(R.string.contacts), Integer.valueOf(addGroupContactActivity.contacts.size())}));
    }
}
