/*
 * Wraps one ContactFriendInfo supplied at construction; the getter returns that same reference and
 * the setter swaps in another.
 */
package com.huawei.kbz.chat.event;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

public class UpdateUserInfoEvent {

    public UpdateUserInfoEvent(ContactFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    private ContactFriendInfo friendInfo;

    public ContactFriendInfo getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(ContactFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }
}
