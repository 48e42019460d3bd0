/*
 * Builds and sends a location message from the latitude and longitude in a result map. onResult
 * creates a content-type-25 message using the chatId and chatType held in the base class. It stops
 * on a null or blocked conversation, and otherwise sends the built CYMessage, with
 * LocationSendCallback handling the outcome.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat3.ChatUtils;
import app.session3.ChatManager;

import java.util.Map;

public class LocationMessageViewModel extends BaseMessageViewModel {
    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return LocationMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> data) {

        String chatId = this.chatId;
        String chatType = this.chatType;
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(25);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().token);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);
        LocationMessageContent locationMessageContent = new LocationMessageContent();
        // Both values are cast to String, so "lat" and "lng" must be stored as strings; a missing
        // key leaves that field null.
        locationMessageContent.setLatitude((String) data.get("lat"));
        locationMessageContent.setLongitude((String) data.get("lng"));
        uiMessage.setContent(locationMessageContent);
        CYConversation conversation = ChatManager.getInstance().getConversation(chatId, chatType);
        // This sender checks for a null conversation before isBlocked, so a failed lookup simply
        // sends nothing.
        if (conversation == null || isBlocked(conversation)) {
            return;
        }

        CYMessage sourceMessage = createSendMessage(uiMessage, conversation);

        conversation.sendMessage(sourceMessage, new LocationSendCallback(this, uiMessage, conversation));
    }
}
