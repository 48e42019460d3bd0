/*
 * Orders contacts for the add-group-contact screen by trimmed user name, using the activity's
 * isLetter test on the first character. Names starting with a letter come first and compare
 * case-insensitively after English upper-casing. Names starting with anything else come next and
 * count as equal to one another. Blank names come last.
 */
package app.chat2;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;

import java.util.Comparator;
import java.util.Locale;

public final class ContactNameComparator implements Comparator {

    public final AddGroupContactActivity activity;

    public ContactNameComparator(AddGroupContactActivity addGroupContactActivity) {
        this.activity = addGroupContactActivity;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = AddGroupContactActivity.DEFAULT_VALUE;
        AddGroupContactActivity addGroupContactActivity = this.activity;
        ContactFriendInfo contactFriendInfo = (ContactFriendInfo) first;
        ContactFriendInfo contactFriendInfo2 = (ContactFriendInfo) second;
        // A blank name sorts after a non-blank one; two blank names are equal.
        if (TextUtils.isEmpty(contactFriendInfo.getUserName().trim())) {
            return TextUtils.isEmpty(contactFriendInfo2.getUserName().trim()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(contactFriendInfo2.getUserName().trim())) {
            return -1;
        }
        // charAt(0) exists because both trimmed names are non-blank at this point.
        boolean isLetter = addGroupContactActivity.isLetter(String.valueOf(contactFriendInfo.getUserName().trim().charAt(0)));
        // The default of 1 covers a non-letter first name against a letter second name, placing
        // the first after the second.
        int result = 1;
        if (isLetter) {
            if (!addGroupContactActivity.isLetter(String.valueOf(contactFriendInfo2.getUserName().trim().charAt(0)))) {
                return -1;
            }
            String trim = contactFriendInfo.getUserName().trim();
            Locale locale = Locale.ENGLISH;
            // Example: "bob" and "Alice" become "BOB" and "ALICE", so the result is positive and
            // Alice sorts first.
            result = trim.toUpperCase(locale).compareTo(contactFriendInfo2.getUserName().trim().toUpperCase(locale));
        } else if (!addGroupContactActivity.isLetter(String.valueOf(contactFriendInfo2.getUserName().trim().charAt(0)))) {
            // Two non-letter starts compare equal, so Collections.sort, being stable, keeps them
            // in insertion order.
            result = 0;
        }
        return result;
    }
}
