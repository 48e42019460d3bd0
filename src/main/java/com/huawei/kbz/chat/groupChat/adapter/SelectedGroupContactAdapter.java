package com.huawei.kbz.chat.groupChat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.ArrayList;

import app.image.ImageLoader;

/**
 * Shows the contacts already picked. Only the avatar is bound for each row.
 */
public class SelectedGroupContactAdapter
                extends BaseQuickAdapter<ContactFriendInfo, BaseViewHolder> {

                /**
                 * data is passed straight to BaseQuickAdapter and may be null.
                 */
                public SelectedGroupContactAdapter(@Nullable ArrayList<ContactFriendInfo> data) {
                                super(R.layout.item_selected_group_contact, data);
                }

                @Override
                public final void convert(@NonNull BaseViewHolder helper, ContactFriendInfo item) {
                                ImageView ivAvatar = helper.getView(R.id.ivAvatar);
                                // The default avatar serves as both the placeholder and the error
                                // image.
                                ImageLoader.loadEncodedImage(
                                                new Base64Mode(item.getAvatar(),
                                                                "chat-avatar"),
                                                ivAvatar,
                                                R.mipmap.avatar_def,
                                                R.mipmap.avatar_def);
                }
}
