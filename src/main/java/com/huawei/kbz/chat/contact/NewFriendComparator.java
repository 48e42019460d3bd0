package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import java.util.Comparator;

public final class NewFriendComparator implements Comparator {
    @Override
    public int compare(Object firstObj, Object secondObj) {
        NewFriendInfo firstNewFriend = (NewFriendInfo) firstObj;
        NewFriendInfo secondNewFriend = (NewFriendInfo) secondObj;
        // Not-yet-added requests come first, then the added state and time decide
        if ((firstNewFriend.isAdded() != 0 || secondNewFriend.isAdded() == 0)
                && (firstNewFriend.isAdded() != 0 && secondNewFriend.isAdded() == 0
                || firstNewFriend.getTime() < secondNewFriend.getTime())) {
            // 1 puts first after second when first is added and second not, or when both share a
            // state and first is older, so newest come first. Returns 0 when both share a state and time.
            return 1;
        }
        if ((firstNewFriend.isAdded() == 0) == (secondNewFriend.isAdded() == 0)
                && secondNewFriend.getTime() == firstNewFriend.getTime()) {
            return 0;
        }
        return -1;
    }
}
