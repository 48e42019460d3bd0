package com.huawei.kbz.chat.groupChat.adapter;

import android.widget.Filter;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Case-insensitive substring search over contact user names.
 */
public final class SelectGroupContactFilter extends Filter {
    private final SelectGroupContactAdapter adapter;

    public SelectGroupContactFilter(SelectGroupContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        SelectGroupContactAdapter adapter = this.adapter;
        // The query and the names are both upper-cased with a fixed English locale, so matching
        // does not depend on the device locale. For example, "ann" matches "Joanna".
        String charString = charSequence.toString().toUpperCase(Locale.ENGLISH);

        FilterResults filterResults = new FilterResults();
        // An empty query points back at the full list rather than copying it.
        if (charString.isEmpty()) {
            filterResults.values = adapter.allContacts;
        } else {
            ArrayList<ContactFriendInfo> filteredList = new ArrayList<>();
            for (ContactFriendInfo contact : adapter.allContacts) {
                if (contact.getUserName().toUpperCase(Locale.ENGLISH).contains(charString)) {
                    filteredList.add(contact);
                }
            }
            // The adapter field is not written here; publishResults assigns the list before
            // refreshing.
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        SelectGroupContactAdapter adapter = this.adapter;
        adapter.filteredContacts = (ArrayList<ContactFriendInfo>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
