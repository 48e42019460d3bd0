/*
 * Click handler for one contact row of a BanGroupContactAdapter. A tap inverts the row's checkbox,
 * adds or removes the contact in the adapter-owned checkedUsers collection to match, and then
 * passes that collection to the adapter's listener, if one is set.
 */
package groupchat;

import android.view.View;

import app.net.RequestCallback;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.BanGroupContactAdapter;

public final class BanGroupContactClickListener implements View.OnClickListener {

    public final BanGroupContactAdapter adapter;
    public final ItemSelectGroupContactFriendBinding binding;
    public final ContactFriendInfo contact;

    public BanGroupContactClickListener(BanGroupContactAdapter adapter, ItemSelectGroupContactFriendBinding binding, ContactFriendInfo contact) {
        this.adapter = adapter;
        this.binding = binding;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // Branching on the pre-toggle value keeps the collection consistent with the checkbox. A
        // row that was unchecked becomes checked and its contact is added; a checked row is
        // unchecked and removed.
        boolean checked = this.binding.checkbox.isChecked();
        this.binding.checkbox.setChecked(!checked);
        if (!checked) {
            this.adapter.checkedUsers.add(this.contact);
        } else {
            this.adapter.checkedUsers.remove(this.contact);
        }
        // Null-checked because a listener is optional. The same collection object the adapter
        // keeps is handed over, so the callback sees later edits too.
        RequestCallback requestCallback = this.adapter.listener;
        if (requestCallback != null)
            requestCallback.onSuccess(this.adapter.checkedUsers);
    }
}
