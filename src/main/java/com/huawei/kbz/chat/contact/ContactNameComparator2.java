/*
 * Orders contacts by trimmed user name in three bands: names starting with a letter (as judged by
 * activity.isLetter) first, then other names, then blank names last. Letter names compare
 * case-insensitively through English upper case, so "bob" against "Alice" compares "BOB" to
 * "ALICE" and Alice sorts first. Two non-letter names, or two blank names, compare equal, so a
 * stable sort keeps their incoming order. User names must not be null.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.Comparator;
import java.util.Locale;

public final class ContactNameComparator2 implements Comparator {
    public final ContactFriendActivity activity;

    public ContactNameComparator2(ContactFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        ContactFriendInfo l = (ContactFriendInfo) o1;
        ContactFriendInfo r = (ContactFriendInfo) o2;
        if (TextUtils.isEmpty(l.getUserName().trim())) {
            return TextUtils.isEmpty(r.getUserName().trim()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(r.getUserName().trim())) {
            return -1;
        }
        String lc = String.valueOf(l.getUserName().trim().charAt(0));
        String rc = String.valueOf(r.getUserName().trim().charAt(0));

        // Only the first character decides the band, e.g. "9Lives" falls behind "zed" whatever
        // follows.
        if (!activity.isLetter(lc)) {
            return activity.isLetter(rc) ? 1 : 0;
        }
        if (!activity.isLetter(rc)) {
            return -1;
        }

        return l.getUserName().trim().toUpperCase(Locale.ENGLISH).
                compareTo(r.getUserName().trim().toUpperCase(Locale.ENGLISH));
    }
}
