package app.auth.dialog;

import android.view.View;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.SelectGroupContactAdapter;

/**
 * Click listener shared by screens; kind picks the branch. Kind 2: a contact row of the group
 * creation picker flips its check box, the contact joins or leaves the picks, and the screen is
 * handed the picks.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final Object view;
    public final int kind;
    public final Object item;

    public SwitchClickListener(Object target, Object view, int kind, Object item) {
        this.target = target;
        this.view = view;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View clicked) {
        if (kind == 2) {
            SelectGroupContactAdapter adapter = (SelectGroupContactAdapter) target;
            ItemSelectGroupContactFriendBinding binding = (ItemSelectGroupContactFriendBinding) view;
            ContactFriendInfo contact = (ContactFriendInfo) item;
            boolean checked = !binding.checkbox.isChecked();
            binding.checkbox.setChecked(checked);
            if (checked) {
                adapter.selectedContacts.add(contact);
            } else {
                adapter.selectedContacts.remove(contact);
            }
            if (adapter.activityCallback != null) {
                adapter.activityCallback.onSuccess(adapter.selectedContacts);
            }
        }
    }
}
