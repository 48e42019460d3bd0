/*
 * Fills a list of CYSmileMessage entries, one row each, showing who sent it and the emoji. Each
 * row's name and avatar come from the shared ContactViewModel when it has details for the
 * message's uid, and the emoji is drawn into a text view by EmojiLoader.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import emoji.EmojiLoader;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.base.model.CYSmileMessage;

import app.image.ImageLoader;

public class MessageEmojiAdapter extends BaseQuickAdapter<CYSmileMessage, BaseViewHolder> {
    public final ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);

    public MessageEmojiAdapter() {
        // BaseQuickAdapter inflates this single layout for every row.
        super(R.layout.item_emoji_detail);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, CYSmileMessage item) {
        // The message's own user name is set first, so a row still has a name when no contact
        // details are found.
        helper.setText(R.id.tv_name, item.getUserName());
        ImageView image = helper.getView(R.id.portraitImageView);
        ContactFriendInfo contactFriend = contactViewModel.getContactDetail(item.getUid());
        // With contact details, the contact's user name replaces the one from the message and the
        // avatar is loaded. Without them, the image view is left as it was.
        if (contactFriend != null) {
            helper.setText(R.id.tv_name, contactFriend.getUserName());
            ImageLoader.loadEncodedImage(new Base64Mode(contactFriend.getAvatar(), "chat-avatar"),
                    image, R.mipmap.avatar_def, R.mipmap.avatar_def);
        }
        TextView tvEmoji = helper.getView(R.id.tv_emoji);
        // The message's ext content is handed over as it is, and the loader renders it into
        // tvEmoji.
        EmojiLoader.bindEmoji(getContext(), tvEmoji, item.getExtContent());
    }
}
