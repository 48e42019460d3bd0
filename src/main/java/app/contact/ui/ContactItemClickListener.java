/*
 * Click handler for one contact row. On a tap it takes the entry at its stored position in the
 * adapter's filteredList and passes it to the adapter's clickListener.
 */
package app.contact.ui;

import android.view.View;

import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

public final class ContactItemClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final int position;

    public ContactItemClickListener(ContactAdapter contactAdapter, int position) {
        this.adapter = contactAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactAdapter contactAdapter = this.adapter;
        // clickListener must be set, and position must still be inside filteredList when the tap
        // happens.
        contactAdapter.clickListener.onItemClick((ContactFriendInfo) contactAdapter.filteredList.get(this.position));
    }
}
