/*
 * Serializable event that bundles a message content to share, the target conversation and a chat
 * id, all set in the constructor and read through public fields.
 */
package com.huawei.kbz.chat.chat_room.model;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.belrebex.chat.CYConversation;

import java.io.Serializable;

public class ShareMessageSendEvent implements Serializable {
    public MessageContent message;
    public CYConversation conversation;
    public String chatId;

    public ShareMessageSendEvent(MessageContent message, CYConversation conversation, String chatId) {
        this.message = message;
        this.conversation = conversation;
        this.chatId = chatId;
    }
}
