/*
 * Draws a group's members together with action tiles for adding and removing users.
 * getItemViewType returns the member layout for items of type 0 and the add layout for any other
 * type, and onCreateViewHolder inflates that id. bindItem then branches on the binding class.
 * Member rows take the name and avatar from the shared ContactViewModel. They show a role label in
 * idBaned, colour onLineStatus by online state and show idOwner when the item is banned. Tiles get
 * an add icon for type 1 and a delete icon for type 2.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoAddBinding;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoBinding;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.mvvm.DataBindingViewHolder;
import com.belrebex.chat.CYGroupMember;

import app.image.ImageLoader;

public class GroupUserInfoAdapter extends DataBindingAdapter<GroupUserInfo> {
    public final ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);
    /**
     * Compared with each member's uid for the owner label. It stays null if the no-argument
     * constructor is used.
     */
    public String ownerUid;

    public GroupUserInfoAdapter() {
    }

    public GroupUserInfoAdapter(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_group_user_info;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, int position, final GroupUserInfo item) {
        if (viewDataBinding instanceof ItemGroupUserInfoBinding) {
            ItemGroupUserInfoBinding itemDataBinding = (ItemGroupUserInfoBinding) viewDataBinding;
            CYGroupMember member = item.getCyGroupMember();
            // An item without a group member leaves this row's views as they were.
            if (member != null) {
                String uid = item.getCyGroupMember().getUid();
                ContactFriendInfo contactFriend = contactViewModel.getContactDetail(uid);
                if (contactFriend != null) {
                    itemDataBinding.tvName.setText(contactFriend.getUserName());
                    // An empty avatar string sets the default picture directly instead of going
                    // through the image loader.
                    if (!TextUtils.isEmpty(contactFriend.getAvatar())) {
                        ImageLoader.loadEncodedImage(new Base64Mode(contactFriend.getAvatar(), "chat-avatar"),
                                itemDataBinding.ivAvatar, R.mipmap.avatar_def, R.mipmap.avatar_def);
                    } else {
                        itemDataBinding.ivAvatar.setImageResource(R.mipmap.avatar_def);
                    }
                }
                // The owner wins over type 2. The label is hidden for everyone else, so recycled
                // rows lose any stale label.
                if (TextUtils.equals(ownerUid, uid)) {
                    itemDataBinding.idBaned.setVisibility(View.VISIBLE);
                    itemDataBinding.idBaned.setText(itemDataBinding.idBaned.getContext().getResources().getString(R.string.owner));
                } else if (item.getCyGroupMember().getType() == 2) {
                    itemDataBinding.idBaned.setVisibility(View.VISIBLE);
                    itemDataBinding.idBaned.setText(itemDataBinding.idBaned.getContext().getResources().getString(R.string.admin));
                } else {
                    itemDataBinding.idBaned.setVisibility(View.GONE);
                }
                // The background colour resource is chosen on every bind, so a recycled row never
                // keeps the previous member's colour.
                if (item.isOnLineStatus()) {
                    itemDataBinding.onLineStatus.setBackgroundResource(R.color.colorPrimary);
                } else {
                    itemDataBinding.onLineStatus.setBackgroundResource(R.color.gray);
                }
                // The view named idOwner follows the item's banned flag.
                itemDataBinding.idOwner.setVisibility(item.isBaned() ? View.VISIBLE : View.GONE);
            }
        } else if (viewDataBinding instanceof ItemGroupUserInfoAddBinding) {
            ItemGroupUserInfoAddBinding itemDataBinding = (ItemGroupUserInfoAddBinding) viewDataBinding;
            // Tiles of any type other than 1 or 2 keep whatever icon the layout or a recycled row
            // already had.
            if (item.getType() == 1) {
                itemDataBinding.ivAvatar.setImageResource(R.mipmap.chat_icon_add_group_user);
            } else if (item.getType() == 2) {
                itemDataBinding.ivAvatar.setImageResource(R.mipmap.chat_icon_delete_group_user);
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
        // For example, items of types 0, 0, 1, 2 give two member rows, then two tiles from
        // item_group_user_info_add.
        if (items.get(position).getType() == 0) {
            return R.layout.item_group_user_info;
        } else {
            return R.layout.item_group_user_info_add;
        }
    }
}
