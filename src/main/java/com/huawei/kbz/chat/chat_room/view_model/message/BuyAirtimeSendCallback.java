/*
 * Tracks the chat SDK's send events for one outgoing airtime-purchase message and keeps its
 * UiMessage, storage row and view model in step. onAttached only posts a main-thread task holding
 * the message; unlike onSuccess and onError, it writes nothing to ChatStorage. onSuccess parses
 * the SDK's custom data and reattaches the TransferResp given at construction. It then copies the
 * send time, server id, sender and status 0 before storing and notifying. onError stores status 2
 * instead.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat.task.MessageLiveDataTask2;
import app.chat3.ChatUtils;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

public final class BuyAirtimeSendCallback implements CYConversation.ISendMessageCallback {
    public final BuyAirtimeMessageViewModel viewModel;
    public final UiMessage message;
    /**
     * Kept only so it can be set onto the parsed content in onSuccess.
     */
    public final TransferResp transferResp;
    public final CYConversation conversation;

    public BuyAirtimeSendCallback(BuyAirtimeMessageViewModel viewModel, UiMessage uiMessage, TransferResp transferResp, CYConversation conversation) {
        this.viewModel = viewModel;
        this.message = uiMessage;
        this.transferResp = transferResp;
        this.conversation = conversation;
    }

    @Override
    public final void onAttached(CYMessage message) {
        if (viewModel.messageData == null) {
            return;
        }

        ChatUtils.runOnMainThread(new MessageLiveDataTask2(this, this.message));
    }

    @Override
    public final void onSuccess(long msgId, CYMessage cyMessage) {
        Gson gson = new Gson();
        // Expects the custom data to be a JSON object of this content type; Gson returns null for
        // null or empty input.
        BuyAirtimeMessageContent content = gson.fromJson(cyMessage.getCustomData(), new BuyAirtimeContentType().getType());
        content.setTransferResp(transferResp);
        this.message.getMessage().parsingMessageContent(content);
        this.message.setContent(content);
        this.message.getMessage().setMessageTime(cyMessage.getSendTime());
        this.message.getMessage().setMessageClientId(cyMessage.getMessageId());
        this.message.getMessage().setMessageStatus(0);
        this.message.getMessage().setSender(cyMessage.getSendId());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }

    @Override
    public final void onError(CYMessage cyMessage, int i, String s) {
        this.message.getMessage().setMessageStatus(2);
        // A zero id leaves the earlier client id unchanged; the send time is still taken from the
        // SDK message.
        if (cyMessage.getMessageId() != 0) {
            this.message.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        this.message.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }

}
