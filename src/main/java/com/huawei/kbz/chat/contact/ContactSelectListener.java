/*
 * When a contact is picked for card sharing, this queries the server for that one contact's chat
 * user info. ShareCardQueryCallback handles the reply and decides whether the contact is returned
 * to the caller.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;

public final class ContactSelectListener implements ContactAdapter.ContactClickListener {
    public final SelectContactActivity activity;

    public ContactSelectListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ContactFriendInfo friendInfo) {
        // Ask the server whether this contact may be shared before returning it
        ArrayList<String> openIds = new ArrayList<>();
        openIds.add(friendInfo.getOpenId());
        // The tapped friend is passed along so that the callback returns this object rather than
        // the server's copy.
        new QueryChatUserInfoRepository(openIds).sendRequest(new ShareCardQueryCallback(activity, friendInfo));
    }
}
