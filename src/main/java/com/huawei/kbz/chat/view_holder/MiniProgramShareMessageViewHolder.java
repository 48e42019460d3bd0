/*
 * Binds chat messages carrying MiniProgramShareMessageContent, paired with that content class by
 * the ChatRoute and MessageTypes annotations. Unlike the position-aware holders, its onBind takes
 * only the message and calls no super implementation. Content of any other class ends binding at
 * once. The context menu hooks give a null title, a null prompt and false for every tag.
 */
package com.huawei.kbz.chat.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.MiniProgramShareMessageContent;

@ChatRoute
@MessageTypes(MiniProgramShareMessageContent.class)
public class MiniProgramShareMessageViewHolder extends NormalMessageContentViewHolder {

    @Override
    public final void onBind(UiMessage message) {
        // The instanceof test guards the cast and also maps a null content to null, which returns
        // below.
        MiniProgramShareMessageContent messageContent = message.getContent() instanceof MiniProgramShareMessageContent ? (MiniProgramShareMessageContent) message.getContent() : null;
        if (messageContent == null) {
            return;
        }
        Glide.with((Context) null);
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

    protected MiniProgramShareMessageViewHolder() {
        super(null, null, null);
    }
}
