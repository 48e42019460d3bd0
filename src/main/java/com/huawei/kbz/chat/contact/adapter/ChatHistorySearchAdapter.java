/*
 * Shows the rows of a chat-history search within one conversation, and userId names the other
 * party. The avatar depends on message direction: direction 1 uses the contact's avatar from
 * ContactViewModel, and direction 0 uses the avatar string saved in preferences under
 * "CHAT_AVATAR". The name shown is the contact's on every row. In text messages each occurrence of
 * searchKeyword is coloured. The public fields are set by the caller before rows are bound.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;

import app.chat3.ChatUtils;
import app.report.SharedPrefs;
import app.image.ImageLoader;

import java.util.ArrayList;

public class ChatHistorySearchAdapter extends BaseQuickAdapter<UiMessage, BaseViewHolder> {
    /**
     * Used only for its resources, to look up the highlight colour when a keyword match is
     * coloured.
     */
    public ChatHistorySearchActivity activity;
    /**
     * The contact whose details give both the direction-1 avatar and the name shown on every row.
     */
    public String userId;
    /**
     * Must be non-null before a text row is bound, since contains is called with it before the
     * emptiness check.
     */
    public String searchKeyword;

    public ChatHistorySearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper,  UiMessage item) {
        MessageInfo messageInfo = item.getMessage();
        ImageView imageView = helper.getView(R.id.portraitImageView);
        TextView nameTextView = helper.getView(R.id.nameTextView);
        String avatar = "";
        ContactViewModel contactsViewModel = ChatStorage.getModel(ContactViewModel.class);
        ContactFriendInfo contactFriendInfo = contactsViewModel.getContactDetail(userId);
        // If the contact is not found, avatar stays "" for direction-1 rows.
        if (contactFriendInfo != null) {
            avatar = contactFriendInfo.getAvatar();
        }
        if (messageInfo.getMessageDirection() == 1) {
            Base64Mode base64Mode = new Base64Mode(avatar, "chat-avatar");
            ImageLoader.loadEncodedImage(base64Mode, imageView,
                    R.mipmap.avatar_def, R.mipmap.avatar_def);
        }
        if (messageInfo.getMessageDirection() == 0) {
            // Direction-0 rows load the avatar stored under the "CHAT_AVATAR" preference key
            // instead of the contact's.
            String sharedAvatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
            Base64Mode base64Mode = new Base64Mode(sharedAvatar, "chat-avatar");
            ImageLoader.loadEncodedImage(base64Mode, imageView,
                    R.mipmap.avatar_def, R.mipmap.avatar_def);
        } //get user detail
        contactFriendInfo = ChatStorage.getModel(ContactViewModel.class).getContactDetail(userId);
        if (contactFriendInfo != null) {
            // An empty contact name falls back to the user name.
            if (TextUtils.isEmpty(contactFriendInfo.getContactName())) {
                nameTextView.setText(contactFriendInfo.getUserName());
            } else {
                nameTextView.setText(contactFriendInfo.getContactName());
            }
        }
        // Content type 1 is treated as text, and the content is cast to TextMessageContent.
        if (1 == messageInfo.getMessageContentType()) {
            String content = ((TextMessageContent)item.getContent()).getContent();

            boolean isContain = content.contains(searchKeyword);
            // The emptiness check matters because contains and indexOf match the empty string at
            // every position. With an empty keyword, the index scan below would never reach -1.
            if (isContain && !TextUtils.isEmpty(searchKeyword)) {
                ArrayList<Integer> allIndex = new ArrayList<>();
                int start = 0;
                //查询关键词索引位置
                int index = content.indexOf(searchKeyword);
                // Each search restarts one character after the last hit, so overlapping matches
                // are all found. For example, "aaa" searched for "aa" gives indexes 0 and 1.
                while (index != -1){
                    allIndex.add(index);
                    start = index + 1;
                    index = content.indexOf(searchKeyword, start);
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                ForegroundColorSpan foregroundColorSpan;
                for (Integer integer : allIndex) {
                    // A new span is made for each match, because setting the same span object
                    // again would move it instead of adding a second highlight.
                    foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_8dc63f));
                    spannableStringBuilder.setSpan(foregroundColorSpan, integer, integer + searchKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.contentTextView, spannableStringBuilder);
            }
        }
        // The time line is set on every row, whatever the content type.
        helper.setText(R.id.timeTextView, ChatUtils.formatTime(messageInfo.getMessageTime()));
    }


}
