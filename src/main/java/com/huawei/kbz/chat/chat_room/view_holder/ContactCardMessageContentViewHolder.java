/*
 * Shows a shared contact card with the avatar decoded from the message through Base64Mode and
 * ImageLoader, the user name, and a fixed localized link label. Tapping the card opens the
 * user-info page for the contact's openId with the scenario "statusUnknown". For context menus,
 * the "forward" tag returns false and every other tag uses the base class's answer; the confirm
 * prompt is null for every event.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.MyanmarStringResolver;

import app.router.Router;

import app.image.ImageLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.message.customize.ContactCardMessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

@ChatRoute
@MessageTypes(ContactCardMessageContent.class)
public class ContactCardMessageContentViewHolder extends NormalMessageContentViewHolder {
    private Context mContext;
    ImageView ivProfile;
    TextView tvContactInfo;
    TextView tvNote;
    TextView tvLink;
    ConstraintLayout clContactCard;

    public ContactCardMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        ivProfile = itemView.findViewById(com.huawei.kbz.chat.R.id.iv_profile);
        tvContactInfo = itemView.findViewById(com.huawei.kbz.chat.R.id.tv_contact_info);
        tvNote = itemView.findViewById(com.huawei.kbz.chat.R.id.tv_note);
        tvLink = itemView.findViewById(com.huawei.kbz.chat.R.id.tv_link);
        clContactCard = itemView.findViewById(com.huawei.kbz.chat.R.id.contact_card);
    }

    /**
     * Builds the arguments by hand with scenario "statusUnknown" and the given openId, then routes
     * to the shared user-info path.
     */
    private void showCustomerInfo(String openId) {
        Bundle args = new Bundle();
        args.putString("scenario", "statusUnknown");
        args.putString("openId", openId);
        Router.navigate(null, "/chat/user_info", args, null);
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        // The tag is compared with "forward".equals, so a null tag goes to the base class instead
        // of throwing.
        if ("forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(uiMessage, tag);
    }

    @Override
    public String contextConfirmPrompt(Context context, String event) {
        return null;
    }

    @Override
    public void onBind(UiMessage uiMessage) {
        ContactCardMessageContent content = (ContactCardMessageContent) uiMessage.getContent();
        // The encoded avatar string is wrapped together with the label "chat-avatar" for
        // ImageLoader.
        Base64Mode base64Mode = new Base64Mode(content.getAvatar(), "chat-avatar");
        // The same checkout-module mipmap is passed for both image-resource arguments.
        ImageLoader.loadEncodedImage(base64Mode, ivProfile, com.huawei.module_checkout.R.mipmap.icon_send_money_drawer_head, com.huawei.module_checkout.R.mipmap.icon_send_money_drawer_head);
        tvContactInfo.setText(content.getUserName());
        tvLink.setText(MyanmarStringResolver.getStringResource(com.huawei.kbz.chat.R.string.contact_share_card));
        // The openId is read from the captured content when the card is tapped.
        clContactCard.setOnClickListener((v) -> showCustomerInfo(content.getOpenId()));
    }
}
