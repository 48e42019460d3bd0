package com.huawei.kbz.chat.contact;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.Comparator;
import java.util.Locale;

public final class ContactNameComparator implements Comparator {
    public final SelectContactActivity activity;
    public ContactNameComparator(SelectContactActivity activity){
        this.activity = activity;
    }
    @Override
    public int compare(Object firstObj, Object secondObj) {
        ContactFriendInfo firstFriend = (ContactFriendInfo) firstObj;
        ContactFriendInfo secondFriend = (ContactFriendInfo) secondObj;

        // Blank user names go last; when both are blank this still returns 1. getUserName() must
        // be non-null.
        if (TextUtils.isEmpty(firstFriend.getUserName().trim())) {
            return 1;
        }
        if (TextUtils.isEmpty(secondFriend.getUserName().trim())) {
            return -1;
        }

        // Names whose first trimmed character passes isLetter come before all others.
        if (activity.isLetter(String.valueOf(firstFriend.getUserName().trim().charAt(0)))) {
            if (activity.isLetter(String.valueOf(secondFriend.getUserName().trim().charAt(0)))) {
                // Uppercased with English rules so the comparison ignores case and the device
                // locale.
                return firstFriend.getUserName().trim().toUpperCase(Locale.ENGLISH)
                        .compareTo(secondFriend.getUserName().trim().toUpperCase(Locale.ENGLISH));
            }
            return -1;
        }
        return 1;
    }
}
