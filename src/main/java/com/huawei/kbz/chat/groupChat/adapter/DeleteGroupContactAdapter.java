/*
 * Lists group members so that some can be picked for removal. Each row looks up the member's
 * contact details by uid and shows the name and avatar found there. The checkbox reflects whether
 * that contact object is in selectedUsers. A tap hands this adapter, the row binding and the
 * contact to DeleteGroupContactClickListener.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import java.util.List;
import app.net.RequestCallback;
import androidx.databinding.ViewDataBinding;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.payment.mvvm.DataBindingAdapter;

import groupchat.DeleteGroupContactClickListener;

import java.util.ArrayList;

import app.image.ImageLoader;

/**
 * 移除群聊
 */
public class DeleteGroupContactAdapter extends DataBindingAdapter<GroupUserInfo> {
    public RequestCallback<List<ContactFriendInfo>> listener;

    /**
     * Holds contact-detail objects, not GroupUserInfo, so the checkbox test compares the looked-up
     * contact against them.
     */
    public final ArrayList<ContactFriendInfo> selectedUsers = new ArrayList<>();

    public final ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);

    @Override
    public final int getLayoutId() {
        return R.layout.item_select_group_contact_friend;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, int position, final GroupUserInfo item) {
        // The cast assumes every row is inflated from getLayoutId's layout.
        ItemSelectGroupContactFriendBinding binding = (ItemSelectGroupContactFriendBinding) viewDataBinding;
        String uid = item.getCyGroupMember().getUid();
        // May return null when no details are stored for the uid.
        ContactFriendInfo contactFriend = contactViewModel.getContactDetail(uid);
        // Without contact details, the name and avatar views are not set during this bind.
        if (contactFriend != null) {
            binding.nameText.setText(contactFriend.getUserName());
            ImageLoader.loadEncodedImage(new Base64Mode(contactFriend.getAvatar(), "chat-avatar"),
                    binding.portraitImage, R.mipmap.avatar_def, R.mipmap.avatar_def);
        }
        binding.checkbox.setChecked(selectedUsers.contains(contactFriend));
        // A new listener is made on each bind so that it holds this row's binding and contact, not
        // those of the row's previous item.
        DeleteGroupContactClickListener listener = new DeleteGroupContactClickListener(this, binding, contactFriend);
        binding.layout.setOnClickListener(listener);
    }
}
