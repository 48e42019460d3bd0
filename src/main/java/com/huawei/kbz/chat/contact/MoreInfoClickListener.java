package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.contact.adapter.ContactAdapter;

import java.util.ArrayList;

/**
 * The contacts screen's answer to a filtered contact list: the letter index is rebuilt for the
 * contacts that remain.
 */
public final class MoreInfoClickListener implements ContactAdapter.FilterResultListener {
    public final ContactFriendActivity activity;

    public MoreInfoClickListener(ContactFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterResult(ArrayList filterResult) {
        activity.buildLetterIndex(filterResult);
    }
}
