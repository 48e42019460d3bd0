/*
 * Text messages are built and retried as plain text CYMessages from the stored message content,
 * each time passing an empty string as the second argument.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

public class TextMessageViewModel extends BaseMessageViewModel {

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return TextMessageContent.class;
    }

    @Override
    public final CYMessage buildCustomMessage(UiMessage uiMessage, CYConversation conversation) {
        return conversation.createTxtSendMessage(uiMessage.getMessage().getMessageContent(),"");
    }

    /**
     * Retry builds a new message from the same stored text instead of reusing the earlier
     * CYMessage.
     */
    @Override
    public final CYMessage createRetryMessage(UiMessage uiMessage, CYConversation conversation) {
        return conversation.createTxtSendMessage(uiMessage.getMessage().getMessageContent(),"");
    }
}
