/*
 * Sends request-money chat messages in one of two forms, chosen by the result map. onResult sends
 * a transfer-content message when "transferResp" is present, and otherwise a request-money message
 * from "requestMoneyResp". Both forms use content type 21 and the base chatId and chatType. Each
 * sender builds a local UiMessage, checks the conversation's block state and sends with an inline
 * callback that shows the queued message. On success or error, that callback updates the same
 * UiMessage, inserts it into ChatStorage and notifies listeners.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;


import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.chat3.ChatUtils;
import app.session3.ChatManager;
import logging.Logger;

import java.util.Map;

public class RequestMoneyMessageViewModel extends BaseMessageViewModel {
    @Override
    public final int getContentType() {
        return 21;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return RequestMoneyMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> data) {
        try {
            TransferResp transferResp = (TransferResp) data.get("transferResp");
            RequestMoneyResp requestMoneyResp = (RequestMoneyResp) data.get("requestMoneyResp");
            // A present transferResp wins even when requestMoneyResp is also set. With neither
            // present, sendRequestMoney runs with a null response.
            if (transferResp != null) {
                sendTransferRequest(transferResp, chatId, chatType);
            } else {
                sendRequestMoney(requestMoneyResp, chatId, chatType);
            }
        } catch (Exception exception) {
            exception.getMessage();
            // Failures are swallowed after logging, and the caller is not told.
            Logger.error();
        }
    }

    public final void sendRequestMoney(RequestMoneyResp requestMoneyResp, String chatId, String chatType) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(21);
        // The random id doubles as the numeric client id until the send result replaces it.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().token);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);
        RequestMoneyMessageContent content = new RequestMoneyMessageContent();
        content.setRequestMoneyResp(requestMoneyResp);
        uiMessage.setContent(content);
        CYConversation conversation = ChatManager.getInstance().getConversation(chatId, chatType);

        // This path checks isBlack directly and posts the conversation name to toastData, whereas
        // sendTransferRequest uses isBlocked.
        if (conversation.isBlack()) {
            toastData.setValue(conversation.getName());
            return;
        }
        CYMessage sourceMessage = createSendMessage(uiMessage, conversation);

        conversation.sendMessage(sourceMessage, new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage message) {
                // The queued message reaches the room on the main thread only while the room listens.
                if (messageData != null) {
                    ChatUtils.runOnMainThread(() -> messageData.setValue(uiMessage));
                }
            }

            @Override
            public void onSuccess(long l, CYMessage cyMessage) {

                // Parsed content from the sent message replaces the local content, with the
                // original RequestMoneyResp set back on it.
                RequestMoneyMessageContent content = new Gson().fromJson(cyMessage.getCustomData(), new RequestMoneyContentTypeToken().getType());
                content.setRequestMoneyResp(requestMoneyResp);
                uiMessage.getMessage().parsingMessageContent(content);
                uiMessage.setContent(content);
                // Unlike sendTransferRequest, this success path does not call updateReply.
                uiMessage.getMessage().setMessageTime(cyMessage.getSendTime());
                uiMessage.getMessage().setMessageClientId(cyMessage.getMessageId());
                uiMessage.getMessage().setMessageStatus(0);
                uiMessage.getMessage().setSender(cyMessage.getSendId());
                ChatStorage.Holder.INSTANCE.insertMessage(uiMessage, conversation.getCid());
                notifyMessageUpdate(uiMessage);
            }

            @Override
            public void onError(CYMessage cyMessage, int i, String s) {
                // The error path stores the message too, with status 2, and keeps the random
                // client id unless the CYMessage carries a nonzero id.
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

    @Override
    public final CYMessage buildCustomMessage(UiMessage uiMessage, CYConversation conversation) {
        // No custom message is built here; both senders in this class create their CYMessage
        // through createSendMessage.
        return null;
    }

    public final void sendTransferRequest(TransferResp transferResp, String chatId, String chatType) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(21);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().token);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);
        // The local content is TransferMessageContent, but the success path parses into
        // RequestMoneyMessageContent, so the UiMessage's content class changes once the send
        // succeeds.
        TransferMessageContent content = new TransferMessageContent();
        content.setTransferResp(transferResp);
        uiMessage.setContent(content);
        CYConversation conversation = ChatManager.getInstance().getConversation(chatId, chatType);

        if (isBlocked(conversation)) {
            return;
        }

        CYMessage sourceMessage = createSendMessage(uiMessage, conversation);
        conversation.sendMessage(sourceMessage, new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage message) {
                // The queued transfer message reaches the room on the main thread while it listens;
                // its content is transfer content.
                if (messageData != null) {
                    ChatUtils.runOnMainThread(() -> messageData.setValue(uiMessage));
                }
            }

            @Override
            public void onSuccess(long l, CYMessage cyMessage) {
                // The parse uses RequestMoneyTransferContentTypeToken, then sets transferResp on
                // the parsed content before applying it.
                RequestMoneyMessageContent content = new Gson().fromJson(cyMessage.getCustomData(), new RequestMoneyTransferContentTypeToken().getType());
                content.setTransferResp(transferResp);
                uiMessage.getMessage().parsingMessageContent(content);
                uiMessage.setContent(content);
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
                // On error the message is stored with status 2; its client id changes only if the
                // CYMessage carries a nonzero id.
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
