/*
 * Binds chat messages holding OfficialArticleShareContent, tied to that content class through the
 * ChatRoute and MessageTypes annotations. onBind receives only the message, checks that its
 * content is of the expected class and returns when it is not. The context menu hooks return null
 * for the title and prompt and false for every item tag.
 */
package com.huawei.kbz.chat.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import android.content.Context;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.OfficialArticleShareContent;

@ChatRoute
@MessageTypes(OfficialArticleShareContent.class)
public class OfficialArticleShareViewHolder extends NormalMessageContentViewHolder {

    @Override
    public final void onBind(UiMessage message) {
        // A message with null content also fails the instanceof test and returns below.
        OfficialArticleShareContent item = message.getContent() instanceof OfficialArticleShareContent ? (OfficialArticleShareContent) message.getContent() : null;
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

    protected OfficialArticleShareViewHolder() {
        super(null, null, null);
    }
}
