/*
 * Case-insensitive name search for ContactAdapter. performFiltering builds the result from the
 * adapter's originalList. publishResults installs that result as filteredList, refreshes the
 * adapter and passes the list to the adapter's FilterResultListener.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.widget.Filter;

import androidx.annotation.NonNull;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;
import java.util.Locale;

public final class ContactFilter extends Filter {
    private final ContactAdapter contactAdapter;

    public ContactFilter(ContactAdapter contactAdapter) {
        super();
        this.contactAdapter = contactAdapter;
    }

    @Override
    public final FilterResults performFiltering(@NonNull CharSequence constraint) {
        // Both the query and each name are uppercased with the English locale, so case is ignored
        // whatever the device locale is. For example, "ann" matches "Joanne".
        String filteredString = constraint.toString().toUpperCase(Locale.ENGLISH);
        Object result;
        if (filteredString.isEmpty()) {
            // An empty query returns originalList itself rather than a copy, so the two adapter
            // lists become the same object again.
            result = this.contactAdapter.originalList;
        } else {
            ArrayList filteredList = new ArrayList<>();
            for (ContactFriendInfo contacts : (ArrayList<ContactFriendInfo>) this.contactAdapter.originalList) {
                // getUserName() must be non-null for every contact, since it is uppercased
                // directly.
                if (contacts.getUserName().toUpperCase(Locale.ENGLISH).contains(filteredString)) {
                    filteredList.add(contacts);
                }
            }

            result = filteredList;
        }

        FilterResults filteredResult = new FilterResults();
        filteredResult.values = result;
        return filteredResult;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults filterResults) {
        this.contactAdapter.filteredList = (ArrayList) filterResults.values;
        // The list is swapped before the listener is told, so the listener sees the same list the
        // adapter is now showing.
        contactAdapter.notifyDataSetChanged();
        contactAdapter.filterResultListener.onFilterResult(contactAdapter.filteredList);
    }
}
