/*
 * Reacts to the chat SDK's send events for one outgoing location message. onAttached posts a
 * main-thread task with the message but stores nothing. onSuccess replaces the content with the
 * location parsed from the SDK's custom data, copies the time, server id, sender and status 0, and
 * refreshes reply data from the SDK message. It then stores and notifies. onError stores status 2
 * and notifies, taking the SDK's id only when it is non-zero.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat.task.MessageLiveDataTask4;
import app.chat3.ChatUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

public final class LocationSendCallback implements CYConversation.ISendMessageCallback {
    public final LocationMessageViewModel viewModel;
    public final UiMessage message;
    public final CYConversation conversation;

    public LocationSendCallback(LocationMessageViewModel viewModel, UiMessage message, CYConversation conversation) {
        this.viewModel = viewModel;
        this.message = message;
        this.conversation = conversation;
    }

    @Override
    public final void onAttached(CYMessage message) {
        // Without messageData the attach event is dropped; later success or error events still
        // store the message because they make no such check.
        if (viewModel.messageData == null) {
            return;
        }
        ChatUtils.runOnMainThread(new MessageLiveDataTask4(this, this.message));
    }

    @Override
    public final void onSuccess(long msgId, CYMessage message) {
        Gson gson = new Gson();
        LocationMessageContent contentM = gson.fromJson(message.getCustomData(), new LocationContentType().getType());
        this.message.getMessage().parsingMessageContent(contentM);
        this.message.setContent(contentM);
        this.message.getMessage().setMessageTime(message.getSendTime());
        this.message.getMessage().setMessageClientId(message.getMessageId());
        this.message.getMessage().setMessageStatus(0);
        this.message.getMessage().setSender(message.getSendId());
        // Reply details are copied from the SDK message before the row is stored, so storage holds
        // them too.
        this.message.getMessage().updateReply(message);
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }

    @Override
    public final void onError(CYMessage message, int i, String s) {
        this.message.getMessage().setMessageStatus(2);
        if (message.getMessageId() != 0) {
            this.message.getMessage().setMessageClientId(message.getMessageId());
        }
        this.message.getMessage().setMessageTime(message.getSendTime());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }
}
