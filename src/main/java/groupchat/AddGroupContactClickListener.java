/*
 * Click handler for one contact row of an AddGroupContactAdapter. Each tap flips the row's
 * checkbox and mirrors that change in the adapter's checkedUsers collection. It then reports the
 * whole collection to the adapter's listener. The adapter owns the collection, and this listener
 * only edits it.
 */
package groupchat;

import android.view.View;

import app.net.RequestCallback;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.AddGroupContactAdapter;

public final class AddGroupContactClickListener implements View.OnClickListener {

    public final AddGroupContactAdapter adapter;

    public final ItemSelectGroupContactFriendBinding binding;

    public final ContactFriendInfo contact;

    public AddGroupContactClickListener(AddGroupContactAdapter adapter, ItemSelectGroupContactFriendBinding binding, ContactFriendInfo contact) {
        this.adapter = adapter;
        this.binding = binding;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // The state read before toggling decides the direction: an unchecked row is added and a
        // checked row is removed. This keeps the collection in step with the checkbox.
        boolean checked = this.binding.checkbox.isChecked();
        this.binding.checkbox.setChecked(!checked);
        if (!checked) {
            this.adapter.checkedUsers.add(this.contact);
        } else {
            this.adapter.checkedUsers.remove(this.contact);
        }
        // Copied into a local and null-checked because the adapter may have no listener. The
        // callback receives the adapter's live collection itself, not a snapshot.
        RequestCallback requestCallback = this.adapter.listener;
        if (requestCallback != null)
            requestCallback.onSuccess(this.adapter.checkedUsers);
    }
}
