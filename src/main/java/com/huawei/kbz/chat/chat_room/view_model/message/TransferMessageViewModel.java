/*
 * Sends a transfer message for the TransferResp in a result map. onResult builds a local
 * content-type-18 message for the base chatId and chatType. Unless the conversation is blocked, it
 * creates the CYMessage through createSendMessage, records it on the MessageInfo and sends it.
 * buildCustomMessage encodes the content into a custom message whose remote type is looked up from
 * the local content type.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat3.ChatUtils;
import app.session3.ChatManager;

import java.util.Map;

/**
 * Handles transfer messages, content type 18. The send result goes to TransferSendCallback.
 */
public class TransferMessageViewModel extends BaseMessageViewModel {

    @Override
    public final int getContentType() {
        return 18;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return TransferMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> data) {
        // A missing "transferResp" entry still sends, with a null response in the content.
        TransferResp transferResp = (TransferResp) data.get("transferResp");

        String chatId = this.chatId;
        String chatType = this.chatType;
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(18);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().token);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);
        TransferMessageContent transferMessageContent = new TransferMessageContent();
        transferMessageContent.setTransferResp(transferResp);
        uiMessage.setContent(transferMessageContent);
        CYConversation conversation = ChatManager.getInstance().getConversation(chatId, chatType);
        if (!isBlocked(conversation)) {
            CYMessage sourceMessage = createSendMessage(uiMessage, conversation);
            // The CYMessage is stored on the MessageInfo before sending, so it stays reachable
            // through the UiMessage passed to TransferSendCallback.
            uiMessage.getMessage().setCyMessage(sourceMessage);
            conversation.sendMessage(sourceMessage, new TransferSendCallback(this, uiMessage, transferResp, conversation));
        }
    }


    @Override
    public final CYMessage buildCustomMessage(UiMessage uiMessage, CYConversation conversation) {

        // The digest becomes the summary and encode() becomes the payload.
        // Config.MessageType.getRemoteIdByLocal maps the local content type, 18 for messages built
        // above, to the remote type id.
        return conversation.createCustomMessage(uiMessage.getContent().digest(),
                uiMessage.getContent().encode(),
                Config.MessageType.getRemoteIdByLocal(uiMessage.getMessage().getMessageContentType()));
    }
}
