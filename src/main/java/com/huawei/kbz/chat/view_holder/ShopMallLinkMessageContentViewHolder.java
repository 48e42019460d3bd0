/*
 * Binds chat messages whose content is ShopMallLinkMessageContent, linked to that class by the
 * ChatRoute and MessageTypes annotations. The position-aware onBind runs the base holder's binding
 * before checking the content type. Shared parts of the row are therefore bound even when the
 * content is of another class. The context menu hooks return a null title and prompt and false for
 * every tag.
 */
package com.huawei.kbz.chat.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.ShopMallLinkMessageContent;

@ChatRoute
@MessageTypes(ShopMallLinkMessageContent.class)
public class ShopMallLinkMessageContentViewHolder extends MessageContentViewHolder {

    @Override
    public final void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // Content of another class yields null, and binding stops after the base step.
        ShopMallLinkMessageContent item = message.getContent() instanceof ShopMallLinkMessageContent ? (ShopMallLinkMessageContent) message.getContent() : null;
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            Glide.with((Context) null);
            throw null;
        }

        item.getProductProfile();
        throw null;
    }

    @Override
    public final String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public final boolean contextMenuItemFilter(UiMessage message, String tag) {
        return false;
    }

    @Override
    public final String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    protected ShopMallLinkMessageContentViewHolder() {
        super(null, null, null);
    }
}
