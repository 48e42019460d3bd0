/*
 * Binds each member of a group to a row that shows a name, an avatar and a role label. The name
 * and avatar come from the shared ContactViewModel's contact details for the member's uid. The
 * role label depends on ownerUid and the member's type. getItemViewType returns a layout id, and
 * onCreateViewHolder inflates whatever id it receives, so every row is built from
 * item_add_admin_user_info.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ItemAddAdminUserInfoBinding;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.mvvm.DataBindingViewHolder;

import app.image.ImageLoader;

public class AddAdminAdapter extends DataBindingAdapter<GroupUserInfo> {
    /**
     * Contact details are looked up here on each bind, so every row shows whatever the model holds
     * at the time it is bound.
     */
    public final ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);
    /**
     * Compared with each member's uid to pick the owner label. It stays null when the no-argument
     * constructor is used, so a member with a non-null uid never gets the owner label.
     */
    public String ownerUid;

    public AddAdminAdapter() {
    }

    public AddAdminAdapter(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_add_admin_user_info;
    }

    @Override
    public final void bindItem(ViewDataBinding dataBinding, int position, final GroupUserInfo item) {
        // Other binding types are ignored, so a row from any other layout is left as it was.
        if (dataBinding instanceof ItemAddAdminUserInfoBinding) {
            ItemAddAdminUserInfoBinding itemDataBinding = (ItemAddAdminUserInfoBinding) dataBinding;
            String uid = item.getCyGroupMember().getUid();
            ContactFriendInfo contactFriend = contactViewModel.getContactDetail(uid);
            // Name and avatar come from the contact details for the uid. Otherwise the member's own
            // name and the default picture are shown, and a pending avatar load is cancelled.
            if (contactFriend != null) {
                itemDataBinding.tvName.setText(contactFriend.getUserName());
                ImageLoader.loadEncodedImage(new Base64Mode(contactFriend.getAvatar(), "chat-avatar"),
                        itemDataBinding.ivAvatar, R.mipmap.avatar_def, R.mipmap.avatar_def);
            } else {
                itemDataBinding.tvName.setText(item.getCyGroupMember().getName());
                Glide.with(itemDataBinding.ivAvatar).clear(itemDataBinding.ivAvatar);
                itemDataBinding.ivAvatar.setImageResource(R.mipmap.avatar_def);
            }
            // The owner check runs first, so an owner whose type is also 2 shows the owner label,
            // not the admin label. Both the visible branches and the GONE branch must stay,
            // because recycled rows keep the visibility from their previous item.
            if (TextUtils.equals(ownerUid, uid)) {
                itemDataBinding.tvRole.setVisibility(View.VISIBLE);
                itemDataBinding.tvRole.setText(itemDataBinding.tvRole.getContext().getResources().getString(R.string.owner));
            } else if (item.getCyGroupMember().getType() == 2) {
                itemDataBinding.tvRole.setVisibility(View.VISIBLE);
                itemDataBinding.tvRole.setText(itemDataBinding.tvRole.getContext().getResources().getString(R.string.admin));
            } else {
                itemDataBinding.tvRole.setVisibility(View.GONE);
            }
        }
    }

    // the view type is the layout id to inflate
    @NonNull
    @Override
    public final DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent,
                false));
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.item_add_admin_user_info;
    }
}
