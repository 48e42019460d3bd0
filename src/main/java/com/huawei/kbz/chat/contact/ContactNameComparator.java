/*
 * Orders contacts by trimmed user name for contact lists. Blank names sort last, names starting
 * with an ASCII letter come first in case-insensitive order, and all other names follow after
 * them, tied with each other.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ContactNameComparator implements Comparator {
    /** The contact list screen that sorts (select contact, contacts, group member pickers). */
    public final Object activity;
    public static final Pattern LETTER_PATTERN = Pattern.compile("[a-zA-Z]");
    public ContactNameComparator(Object activity){
        this.activity = activity;
    }

    /**
     * True when any ASCII letter appears anywhere in the string, so callers pass only the first
     * character to test that character alone.
     */
    public static boolean isLetter(String name) {
        return LETTER_PATTERN.matcher(name).find();
    }
    @Override
    public int compare(Object firstObj, Object secondObj) {
        ContactFriendInfo firstFriend = (ContactFriendInfo) firstObj;
        ContactFriendInfo secondFriend = (ContactFriendInfo) secondObj;

        // Blank user names go last; two blank names are equal. getUserName() must be non-null.
        if (TextUtils.isEmpty(firstFriend.getUserName().trim())) {
            return TextUtils.isEmpty(secondFriend.getUserName().trim()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(secondFriend.getUserName().trim())) {
            return -1;
        }

        if (isLetter(String.valueOf(firstFriend.getUserName().trim().charAt(0)))) {
            if (isLetter(String.valueOf(secondFriend.getUserName().trim().charAt(0)))) {
                // Both names are upper-cased with the English locale, so "adam" and "Bob" compare
                // as "ADAM" < "BOB"; a plain compareTo would put "Bob" first.
                return firstFriend.getUserName().trim().toUpperCase(Locale.ENGLISH)
                        .compareTo(secondFriend.getUserName().trim().toUpperCase(Locale.ENGLISH));
            }
            return -1;
        }
        // Two names that both start with a non-letter, such as "9x" and "#y", give 0 and count as
        // a tie.
        return isLetter(String.valueOf(secondFriend.getUserName().trim().charAt(0))) ? 1 : 0;
    }
}
