/*
 * Shows a filterable list of contacts for muting members of a group. Each row shows a name, an
 * avatar, a checkbox taken from checkedUsers and a status label when the contact is banned. A tap
 * hands this adapter, the row binding and the contact to BanGroupContactClickListener. A long
 * press hands this adapter, the contact and a member carrying the contact's open id to
 * BanGroupContactLongClickListener. getFilter returns a BanGroupContactFilter, which swaps
 * filteredList and redraws.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity.BanGroupHolder;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.image.ImageLoader;
import groupchat.BanGroupContactClickListener;
import app.net.RequestCallback;

/**
 * 禁言
 */
public class BanGroupContactAdapter extends RecyclerView.Adapter implements Filterable {

    public final BanGroupContactActivity activity;

    public final List<GroupUserInfo> groupUsers;

    /**
     * Contacts ticked in this list; each bind reads it to set the checkbox.
     */
    public final ArrayList<ContactFriendInfo> checkedUsers = new ArrayList<>();

    /**
     * The rows currently shown. It starts as the same object as sourceList and is replaced by
     * filter results.
     */
    public ArrayList<ContactFriendInfo> filteredList;

    public ArrayList<ContactFriendInfo> sourceList;

    public RequestCallback<List<ContactFriendInfo>> listener;

    public BanGroupHolder banListener;

    public BanGroupContactAdapter(BanGroupContactActivity activity, ArrayList<ContactFriendInfo> sourceList, List<GroupUserInfo> groupUsers) {
        Pattern.compile("[a-zA-Z]");
        this.sourceList = sourceList;
        this.filteredList = sourceList;
        this.groupUsers = groupUsers;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return filteredList.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSelectGroupContactFriendBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_select_group_contact_friend, parent, false);
        ContactFriendViewHolder viewHolder = new ContactFriendViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemSelectGroupContactFriendBinding binding = ((ContactFriendViewHolder) holder).binding;
        ContactFriendInfo contactFriend = filteredList.get(position);
        binding.nameText.setText(contactFriend.getUserName());
        ImageLoader.loadEncodedImage(new Base64Mode(contactFriend.getAvatar(), "chat-avatar"),
                binding.portraitImage, R.mipmap.avatar_def, R.mipmap.avatar_def);
        // The member gets the contact's open id as its uid and is passed to the long-click
        // listener below.
        CYGroupMember member = new CYGroupMember();
        member.setUid(contactFriend.getOpenId());
        new GroupUserInfo(member);
        // Every row is reset to clickable and full alpha because view holders are recycled between
        // contacts.
        binding.layout.setClickable(true);
        binding.checkbox.setAlpha(1f);
        binding.checkbox.setChecked(checkedUsers.contains(contactFriend));
        binding.layout.setOnClickListener(new BanGroupContactClickListener(this, binding, contactFriend));
        //split line
        if (position < filteredList.size() - 1) {
            binding.splitLine.setVisibility(View.VISIBLE);
        } else {
            binding.splitLine.setVisibility(View.GONE);
        }
        //禁言标签的显示隐藏
        binding.statusText.setVisibility(contactFriend.isBaned() ? View.VISIBLE : View.GONE);
        // Set on the root view so that the long press covers the whole row, alongside the tap
        // listener on the inner layout.
        binding.getRoot().setOnLongClickListener(new BanGroupContactLongClickListener(this, contactFriend, member));
    }

    @Override
    public final Filter getFilter() {
        return new BanGroupContactFilter(this);
    }

    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectGroupContactFriendBinding binding;

        public ContactFriendViewHolder(View itemView) {
            super(itemView);
        }
    }


}
