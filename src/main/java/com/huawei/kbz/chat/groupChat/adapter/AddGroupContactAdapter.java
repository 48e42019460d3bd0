/*
 * Shows a filterable list of contacts that can be picked to join a group. Each row gets a name, an
 * avatar and a checkbox. A contact whose uid is already in selectedUsers is shown checked, faded
 * and not clickable. Any other row gets an AddGroupContactClickListener holding this adapter, the
 * row binding and the contact, and its checkbox mirrors checkedUsers. getFilter hands back an
 * AddGroupContactFilter, which replaces filteredList and asks for a full redraw.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import app.net.RequestCallback;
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
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.image.ImageLoader;
import groupchat.AddGroupContactClickListener;

/**
 * 加入群聊
 */
public class AddGroupContactAdapter extends RecyclerView.Adapter implements Filterable {

    public final AddGroupContactActivity activity;

    /**
     * Group members passed in by the caller; each contact is matched against them by uid only.
     */
    public final List<GroupUserInfo> selectedUsers;

    /**
     * Checkbox state for contacts that are not yet members; it is read on every bind so that
     * recycled rows show the right tick.
     */
    public final ArrayList<ContactFriendInfo> checkedUsers = new ArrayList<>();

    /**
     * The list the rows are drawn from. The filter swaps it out, while sourceList keeps the full
     * set.
     */
    public ArrayList<ContactFriendInfo> filteredList;

    public ArrayList<ContactFriendInfo> sourceList;

    public RequestCallback<List<ContactFriendInfo>> listener;

    public AddGroupContactAdapter(AddGroupContactActivity activity, ArrayList<ContactFriendInfo> sourceList, List<GroupUserInfo> selectedUsers) {
        Pattern.compile("[a-zA-Z]");
        this.sourceList = sourceList;
        // Both fields point at the same list object until the first filter result replaces
        // filteredList.
        this.filteredList = sourceList;
        this.selectedUsers = selectedUsers;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return filteredList.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the activity, not the parent, so rows inflate with the
        // activity's context.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSelectGroupContactFriendBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_select_group_contact_friend, parent, false);
        ContactFriendViewHolder viewHolder = new ContactFriendViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemSelectGroupContactFriendBinding binding = ((ContactFriendViewHolder) holder).binding;
        final ContactFriendInfo contactFriend = filteredList.get(position);

        binding.nameText.setText(contactFriend.getUserName());
        ImageLoader.loadEncodedImage(new Base64Mode(contactFriend.getAvatar(), "chat-avatar"),
                binding.portraitImage, R.mipmap.avatar_def, R.mipmap.avatar_def);

        // A throwaway member with only the uid set is wrapped so that contains() can test it
        // against selectedUsers, which are GroupUserInfo objects. The match depends on how
        // GroupUserInfo compares instances.
        CYGroupMember member = new CYGroupMember();
        member.setUid(contactFriend.getOpenId());
        GroupUserInfo info = new GroupUserInfo(member);
        //set can not click when user is selected
        if (selectedUsers.contains(info)) {
            binding.layout.setClickable(false);
            binding.checkbox.setAlpha(0.4f);
            binding.checkbox.setChecked(true);
        } else {
            // Clickability, alpha and the listener are set again here because a recycled row may
            // come from the selected branch.
            binding.layout.setClickable(true);
            binding.checkbox.setAlpha(1f);
            binding.checkbox.setChecked(checkedUsers.contains(contactFriend));
            binding.layout.setOnClickListener(new AddGroupContactClickListener(this, binding, contactFriend));
        }

        //split line
        if (position < filteredList.size() - 1) {
            binding.splitLine.setVisibility(View.VISIBLE);
        } else {
            binding.splitLine.setVisibility(View.GONE);
        }
    }

    /**
     * 过滤器
     */
    @Override
    public final Filter getFilter() {
        // A new filter is built on each call, and each one writes into this adapter's
        // filteredList.
        return new AddGroupContactFilter(this);
    }

    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectGroupContactFriendBinding binding;

        public ContactFriendViewHolder(View itemView) {
            super(itemView);
        }
    }
}
