/*
 * Plain RecyclerView holder wrapping a generated ConversationItemCardUpdateBinding. The binding's
 * root becomes the item view, and callers fill the card through getBinding().
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.databinding.ConversationItemCardUpdateBinding;

public class UpdateMessageContentViewHolder extends RecyclerView.ViewHolder {
    private ConversationItemCardUpdateBinding binding;

    public UpdateMessageContentViewHolder(ConversationItemCardUpdateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ConversationItemCardUpdateBinding getBinding() {
        return binding;
    }

}
