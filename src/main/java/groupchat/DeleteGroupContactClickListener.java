/*
 * Click handler for one contact row of a DeleteGroupContactAdapter. Each tap flips the row's
 * checkbox and updates the adapter's selectedUsers collection to match. It then notifies the
 * adapter's listener with the full current selection. The collection belongs to the adapter and is
 * shared by every row's listener.
 */
package groupchat;

import android.view.View;

import app.net.RequestCallback;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.DeleteGroupContactAdapter;

public final class DeleteGroupContactClickListener implements View.OnClickListener {

    public final DeleteGroupContactAdapter adapter;

    public final ItemSelectGroupContactFriendBinding binding;

    public final ContactFriendInfo contact;

    public DeleteGroupContactClickListener(DeleteGroupContactAdapter adapter, ItemSelectGroupContactFriendBinding binding, ContactFriendInfo contact) {
        this.adapter = adapter;
        this.binding = binding;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // The checkbox value before the flip decides the update: false means the contact is now
        // selected and is added, true means it is deselected and removed.
        boolean checked = this.binding.checkbox.isChecked();
        this.binding.checkbox.setChecked(!checked);
        if (!checked) {
            this.adapter.selectedUsers.add(this.contact);
        } else {
            this.adapter.selectedUsers.remove(this.contact);
        }
        // Skipped when the adapter has no listener. Otherwise the live selectedUsers collection is
        // passed, not a copy.
        RequestCallback requestCallback = this.adapter.listener;
        if (requestCallback != null)
            requestCallback.onSuccess(this.adapter.selectedUsers);
    }
}
