package com.huawei.kbz.chat.groupChat.adapter;

import app.auth.dialog.SwitchClickListener;
import app.net.RequestCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.image.ImageLoader;

/**
 * Searchable contact list with checkboxes. allContacts holds every contact, filteredContacts holds
 * what is shown, and selectedContacts holds the picks. The picks outlive any filtering.
 */
public class SelectGroupContactAdapter extends RecyclerView.Adapter implements Filterable {
    public final SelectGroupContactActivity activity;
    public ArrayList<ContactFriendInfo> allContacts;
    public ArrayList<ContactFriendInfo> filteredContacts;
    /**
     * Selection is tracked by list membership, so a row's checked state depends on
     * ContactFriendInfo equality.
     */
    public final ArrayList<ContactFriendInfo> selectedContacts = new ArrayList<>();
    public RequestCallback activityCallback;

    public SelectGroupContactAdapter(SelectGroupContactActivity activity,
            ArrayList<ContactFriendInfo> arrayList) {
        Pattern.compile("[a-zA-Z]");
        this.allContacts = arrayList;
        // Both fields start as the same list, so until a search narrows it the shown list is the
        // full list.
        this.filteredContacts = arrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public final Filter getFilter() {
        return new SelectGroupContactFilter(this);
    }

    @Override
    public final int getItemCount() {
        // The count comes from the filtered list, so every position indexes filteredContacts,
        // never allContacts.
        return filteredContacts.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemSelectGroupContactFriendBinding binding = ((ContactFriendViewHolder) holder).binding;

        ContactFriendInfo itemData = filteredContacts.get(position);
        binding.nameText.setText(itemData.getUserName());
        ImageLoader.loadEncodedImage(
                new Base64Mode(itemData.getAvatar(), "chat-avatar"),
                binding.portraitImage,
                R.mipmap.avatar_def,
                R.mipmap.avatar_def);
        // The checked state is set again on every bind, because a reused row view may last have
        // shown a different contact.
        boolean contains = selectedContacts.contains(itemData);
        binding.checkbox.setChecked(contains);
        binding.layout.setOnClickListener(
                new SwitchClickListener(this, binding, 2, itemData));
        // The divider is hidden only under the last shown row. For example, with 3 contacts shown,
        // positions 0 and 1 get a line and position 2 does not.
        if (position < filteredContacts.size() - 1) {
            binding.splitLine.setVisibility(View.VISIBLE);
        } else {
            binding.splitLine.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSelectGroupContactFriendBinding viewHolder =
                ItemSelectGroupContactFriendBinding.inflate(inflater, parent, false);
        ContactFriendViewHolder holder = new ContactFriendViewHolder(viewHolder.getRoot());
        // The binding must be set here, because onBindViewHolder casts the holder and reads this
        // field.
        holder.binding = viewHolder;
        return holder;
    }

    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectGroupContactFriendBinding binding;

        public ContactFriendViewHolder(View itemView) {
            super(itemView);
        }
    }
}
