/*
 * Sends an IxmeZo message built from a TransferResp and records its outcome locally. onResult
 * stamps the sender token into the response's reference data and then calls sendIxmeZo. sendIxmeZo
 * builds a content-type-9 message, stops for blocked conversations, and sends through the
 * conversation with an inline callback. The callback shows the queued message while a room
 * listens. On success or error, it updates that same UiMessage, inserts it into ChatStorage and
 * notifies listeners.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;


import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.IxmeZoMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat3.ChatUtils;
import app.session3.ChatManager;
import logging.Logger;

import java.util.Map;

public class IxmeZoMessageViewModel extends BaseMessageViewModel {


    @Override
    public final int getContentType() {
        return 9;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return IxmeZoMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> data) {
        try {
            TransferResp ixmeZoResp = (TransferResp) data.get("ixmeZoResp");
            if (ixmeZoResp == null) {
                return;
            }
            Map<String, String> referenceData = ixmeZoResp.getReferenceData();
            if (referenceData != null) {
                // The reference map is changed in place, so the "senderUid" entry travels inside
                // the same TransferResp that sendIxmeZo embeds in the content.
                referenceData.put("senderUid", ChatManager.getInstance().token);
            }
            // Any exception from here on is logged to both Log and Logger and is not rethrown.
            sendIxmeZo(ixmeZoResp, chatId, chatType);
        } catch (Exception exception) {
            exception.getMessage();
            Log.e("IxmeZoMessageViewModel", "Failed to send pocket money message", exception);
            Logger.error();
        }

    }

    @Override
    public final CYMessage buildCustomMessage(UiMessage uiMessage, CYConversation conversation) {
        // Returns null for this type, because sending is done by sendIxmeZo.
        return null;
    }

    public final void sendIxmeZo(TransferResp ixmeZoResp, String chatId, String chatType) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(9);
        // The random id is parsed into the numeric client id, and the send result replaces it
        // later.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().token);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);
        IxmeZoMessageContent ixmeZoMessageContent = new IxmeZoMessageContent();
        // A null reference map or an empty "bless" value leaves bless unset.
        if (ixmeZoResp.getReferenceData() != null && !TextUtils.isEmpty(ixmeZoResp.getReferenceData().get("bless"))) {
            ixmeZoMessageContent.setBless(ixmeZoResp.getReferenceData().get("bless"));
        }
        ixmeZoMessageContent.setIxmeZoResp(ixmeZoResp);
        uiMessage.setContent(ixmeZoMessageContent);
        CYConversation conversation = ChatManager.getInstance().getConversation(chatId, chatType);

        // A blocked conversation ends the send before the message is shown, stored or sent.
        if (isBlocked(conversation)) {
            return;
        }

        CYMessage sourceMessage = createSendMessage(uiMessage, conversation);
        conversation.sendMessage(sourceMessage, new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage message) {
                // With no room listening, the queued message is not shown.
                if (messageData != null) {
                    ChatUtils.runOnMainThread(() -> messageData.setValue(uiMessage));
                }
            }

            @Override
            public void onSuccess(long l, CYMessage cyMessage) {
                // The local content is replaced by one parsed from the sent message's custom JSON,
                // with the original TransferResp set back on it, so the stored content reflects
                // what was sent.
                IxmeZoMessageContent ixmeZoMessageContent = new Gson().fromJson(cyMessage.getCustomData(), new IxmeZoContentTypeToken().getType());
                ixmeZoMessageContent.setIxmeZoResp(ixmeZoResp);
                uiMessage.getMessage().parsingMessageContent(ixmeZoMessageContent);
                uiMessage.setContent(ixmeZoMessageContent);
                // Time, client id and sender are taken from the sent CYMessage, replacing the
                // values generated locally.
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                uiMessage.getMessage().setMessageStatus(0);
                uiMessage.getMessage().setSender(cyMessage.getSendId());
                uiMessage.getMessage().updateReply(cyMessage);
                ChatStorage.Holder.INSTANCE.insertMessage(uiMessage, conversation.getCid());
                notifyMessageUpdate(uiMessage);
            }

            @Override
            public void onError(CYMessage cyMessage, int i, String s) {
                // The error path still stores and notifies, with status 2. The client id is only
                // replaced when the CYMessage carries a nonzero id, so otherwise the random id
                // stays.
                uiMessage.getMessage().setMessageStatus(2);
                if (cyMessage.getMessageId() != 0) {
                    uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                }
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                ChatStorage.Holder.INSTANCE.insertMessage(uiMessage, conversation.getCid());
                notifyMessageUpdate(uiMessage);
            }
        });
    }
}
