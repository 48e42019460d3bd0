/*
 * Binds chat messages whose content is a DownloadMessageContent, paired with that content class
 * through the ChatRoute and MessageTypes annotations. Binding runs the base holder's onBind first,
 * then goes on only when the message content really is of that type. The context menu hooks supply
 * no title and no confirmation prompt, and return false for every item tag.
 */
package com.huawei.kbz.chat.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import android.content.Context;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.DownloadMessageContent;

@ChatRoute
@MessageTypes(DownloadMessageContent.class)
public class DownloadMssageContentViewHolder extends MessageContentViewHolder {

    @Override
    public final void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // Any other content type gives null here, so the method returns right after the base
        // binding.
        DownloadMessageContent content = message.getContent() instanceof DownloadMessageContent ? (DownloadMessageContent) message.getContent() : null;
        if (content == null) {
            return;
        }
        if (content.getNotificationRecordBean() != null) {
            throw null;
        }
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

    protected DownloadMssageContentViewHolder() {
        super(null, null, null);
    }
}
