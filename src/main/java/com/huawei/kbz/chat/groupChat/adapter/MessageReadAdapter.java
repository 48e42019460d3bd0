package com.huawei.kbz.chat.groupChat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYGroupMember;

import app.image.ImageLoader;

/**
 * Lists group members for a message. Each row starts with the member's own name, and a matching
 * contact replaces it with the contact's user name and avatar.
 */
public class MessageReadAdapter extends BaseQuickAdapter<CYGroupMember, BaseViewHolder> {
    
    public final ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);
    
    public MessageReadAdapter() {
        super(R.layout.item_unread);
    }
    
    @Override
    public final void convert(@NonNull BaseViewHolder helper, CYGroupMember item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView portraitIV = helper.getView(R.id.portraitImageView);
        // Only members found among contacts get a contact name and avatar. Others keep the member
        // name set above and get the default avatar.
        ContactFriendInfo friend = contactViewModel.getContactDetail(item.getUid());
        if (friend != null) {
            helper.setText(R.id.tv_name, friend.getUserName());
            ImageLoader.loadEncodedImage(
                    new Base64Mode(friend.getAvatar(), "chat-avatar"),
                    portraitIV,
                    R.mipmap.avatar_def,
                    R.mipmap.avatar_def);
        } else {
            Glide.with(portraitIV).clear(portraitIV);
            portraitIV.setImageResource(R.mipmap.avatar_def);
        }
    }
}
