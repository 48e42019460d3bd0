/*
 * Mirrors the chat SDK's send events for one outgoing transfer message into its UiMessage,
 * ChatStorage and view model. On attach it only publishes the message through messageData on the
 * main thread, without storing it. On success it parses the SDK's custom data and puts back the
 * TransferResp held since construction. It then copies the time, server id, sender, status 0 and
 * reply data, and stores and notifies. On error it stores status 2.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat3.ChatUtils;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

public final class TransferSendCallback implements CYConversation.ISendMessageCallback {
    public final TransferMessageViewModel viewModel;
    public final UiMessage message;
    public final TransferResp transferResp;
    public final CYConversation conversation;

    public TransferSendCallback(TransferMessageViewModel viewModel, UiMessage uiMessage, TransferResp transferResp, CYConversation conversation) {
        this.viewModel = viewModel;
        this.message = uiMessage;
        this.transferResp = transferResp;
        this.conversation = conversation;
    }

    @Override
    public final void onAttached(CYMessage message) {
        // Skipped entirely when messageData is null; onSuccess and onError do not make this check.
        if (viewModel.messageData == null) {
            return;
        }

        ChatUtils.runOnMainThread(() -> viewModel.messageData.setValue(this.message));
    }

    @Override
    public final void onSuccess(long msgId, CYMessage cyMessage) {
        Gson gson = new Gson();
        TransferMessageContent content = gson.fromJson(cyMessage.getCustomData(), new TransferContentType().getType());
        // The response given to the constructor is put onto the freshly parsed content before it
        // is stored.
        content.setTransferResp(transferResp);
        this.message.getMessage().parsingMessageContent(content);
        this.message.setContent(content);
        this.message.getMessage().setMessageTime(cyMessage.getSendTime());
        this.message.getMessage().setMessageClientId(cyMessage.getMessageId());
        this.message.getMessage().setMessageStatus(0);
        this.message.getMessage().setSender(cyMessage.getSendId());
        this.message.getMessage().updateReply(cyMessage);
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        this.message.getMessage().setMessageStatus(2);
        // A zero SDK id keeps whatever client id the message already had.
        if (cyMessage.getMessageId() != 0) {
            this.message.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        this.message.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }
}
