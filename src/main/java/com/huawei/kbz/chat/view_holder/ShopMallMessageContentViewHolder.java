/*
 * Binds chat messages carrying ShopMallMessageContent, paired with that content class through the
 * ChatRoute and MessageTypes annotations. onBind takes only the message, does no base binding of
 * its own and returns when the content is not of that class. Each context menu hook gives no
 * title, no prompt and false for every tag.
 */
package com.huawei.kbz.chat.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import android.content.Context;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.ShopMallMessageContent;

@ChatRoute
@MessageTypes(ShopMallMessageContent.class)
public class ShopMallMessageContentViewHolder extends NormalMessageContentViewHolder {

    @Override
    public final void onBind(UiMessage message) {
        // Null content fails the instanceof test as well, so it returns below.
        ShopMallMessageContent item = message.getContent() instanceof ShopMallMessageContent ? (ShopMallMessageContent) message.getContent() : null;
        if (item == null) {
            return;
        }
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

    protected ShopMallMessageContentViewHolder() {
        super(null, null, null);
    }
}
