/*
 * Shows a system info message in one TextView, choosing the display from the message text. Empty
 * text clears the view. Text wrapped in angle brackets is converted through ChatUtils.htmlToText.
 * The delete-friend error gets a clickable phrase that opens the user-info page. A message with
 * revoke text shows a recall notice. Any other text is bound through EmojiLoader. One fixed
 * acceptance sentence is reworded before these checks run.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.MyanmarStringResolver;

import app.router.Router;

import app.chat3.ChatUtils;

import emoji.EmojiLoader;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;

@ChatRoute
@MessageTypes(ChatSysMessageContent.class)
public class ChatSysInfoMessageContentViewHolder extends MessageContentViewHolder {
    private Context mContext;
    TextView tvInfo;


    public ChatSysInfoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        tvInfo = itemView.findViewById(R.id.tv_info);
    }

    /**
     * These three context-menu hooks return null or false for every event.
     */
    @Override
    public String contextMenuTitle(Context context, String event) {
        return null;
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        return false;
    }

    @Override
    public String contextConfirmPrompt(Context context, String event) {
        return null;
    }

    @Override
    public void onBind(UiMessage uiMessage, int extraSize) {
        super.onBind(uiMessage, extraSize);
        ChatSysMessageContent sysMessageContent = (ChatSysMessageContent) uiMessage.getContent();
        String content = sysMessageContent.getContent();
        if (TextUtils.isEmpty(content)) {
            // Clearing the text keeps a recycled holder from showing the previous message.
            tvInfo.setText("");
            return;
        }
        // Only an exact match is reworded; any other wording passes through unchanged.
        if (TextUtils.equals(content, "Accepted to connect. Let's start chatting!")) {
            content = "Accepted to connect. Let's start engaging!";
        }
        // Only the first and last characters are checked, so "<b>hi</b>" takes this path and "hi
        // <b>x</b>" does not.
        if (content.startsWith("<") && content.endsWith(">")) {
            tvInfo.setText(ChatUtils.htmlToText(content));
        } else if (content.equals(MyanmarStringResolver.getStringResource(R.string.delete_friend_error))) {
            String format = MyanmarStringResolver.getStringResource(R.string.delete_friend_error_send_friend_request);
            SpannableString spannableString = new SpannableString(
                    MyanmarStringResolver.getStringResource(R.string.delete_friend_error) + " " + format);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The user-info page gets the scenario "searchByMobileNumber" and the openId
                    // carried by this system message.
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("scenario", "searchByMobileNumber"));
                    bundle.putString("openId", sysMessageContent.getOpenId());
                    Router.navigate(null, "/chat/user_info", bundle, null);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Removes the underline the span would otherwise draw.
                    ds.setUnderlineText(false);
                }
            };
            // The span runs from the first occurrence of the appended phrase to the end. For error
            // "A" and phrase "B", the text "A B" is linked from index 2 to 3. If the phrase also
            // appears inside the error text, the link starts there.
            spannableString.setSpan(clickableSpan, spannableString.toString().indexOf(format), spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInfo.setText(spannableString);
            //必须加的一句
            tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
            // Sets the color used to highlight the link while it is pressed.
            tvInfo.setHighlightColor(mContext.getResources().getColor(R.color.theme_blue));
        } else if (!TextUtils.isEmpty(sysMessageContent.getRevokeText())) {
            ContactFriendInfo info = ChatStorage.getModel(ContactViewModel.class).getContactDetail(uiMessage.getMessage().getSender());
            // Direction 0 shows the own-recall text; any other direction formats the other-recall
            // text with the sender's note name from the contact lookup.
            String revokeText = uiMessage.getMessage().getMessageDirection() == 0
                    ? mContext.getString(R.string.self_recall_message)
                    : String.format(mContext.getString(R.string.other_recall_message), info.getNoteName());
            tvInfo.setText(revokeText);
        } else {
            // This branch binds through the fragment's context, not the stored mContext.
            EmojiLoader.bindEmoji(fragment.getContext(), tvInfo, content);
        }
    }
}
