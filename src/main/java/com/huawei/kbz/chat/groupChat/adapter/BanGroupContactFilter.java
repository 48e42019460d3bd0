/*
 * Filters the mute list by a case-insensitive substring of each contact's user name. The match is
 * taken from the adapter's sourceList, and the result becomes its filteredList.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.widget.Filter;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;
import java.util.Locale;

public final class BanGroupContactFilter extends Filter {
    public final BanGroupContactAdapter adapter;

    public BanGroupContactFilter(BanGroupContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        // Upper-casing with the English locale keeps matching the same on devices with other
        // default locales.
        String charString = constraint.toString().toUpperCase(Locale.ENGLISH);
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            // With no query, the result is the original source list itself, so the filter is
            // undone.
            filterResults.values = this.adapter.sourceList;
        } else {
            ArrayList filteringList = new ArrayList();

            for(ContactFriendInfo contactFriend : this.adapter.sourceList) {
                // For example, "ma" becomes "MA" and matches "Emma" as "EMMA", but not "Tom".
                if (contactFriend.getUserName().toUpperCase(Locale.ENGLISH).contains(charString)) {
                    filteringList.add(contactFriend);
                }
            }

            filterResults.values = filteringList;
        }

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Replacing the list object and calling notifyDataSetChanged redraws every row against the
        // new subset.
        this.adapter.filteredList = (ArrayList<ContactFriendInfo>) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
