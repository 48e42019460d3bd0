/*
 * Supplies section titles for a contact list: each position's title is the contact's first letter,
 * and TitleItemDecoration groups neighbours that share one.
 */
package com.huawei.kbz.chat.contact.widget;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public class ContactTitleItemDecoration extends TitleItemDecoration {

    /**
     * Held by reference, so later changes to this list change counts and titles without building a
     * new decoration.
     */
    public ArrayList<ContactFriendInfo> contacts;
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");

    public ContactTitleItemDecoration(BaseActivity baseActivity, ArrayList<ContactFriendInfo> contacts) {
        super(baseActivity);
        this.contacts = contacts;
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    @Override
    public final String getTitle(int currentItem) {
        ContactFriendInfo friendInfo = contacts.get(currentItem);
        String firstLetter = friendInfo.getFirstLetter();
        // find() looks for an ASCII letter anywhere in the string, so "b" gives "B", while "3" or
        // an empty string gives "#".
        if (letterPattern.matcher(firstLetter).find()) {
            firstLetter = firstLetter.toUpperCase(Locale.ENGLISH);
        } else {
            firstLetter = "#";
        }

        return firstLetter;
    }
}
