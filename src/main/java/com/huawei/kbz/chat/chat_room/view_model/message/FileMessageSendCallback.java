/*
 * Handles the chat SDK's send events for one outgoing file message, keeping the UiMessage, its
 * ChatStorage row and the view model in step. On attach it takes the SDK's message id, stores the
 * pending message and publishes it through messageData on the main thread. On success it removes
 * the local copy of the file and rebuilds the content from the SDK's custom data with the recorded
 * size. It then copies time, id, sender and status 0, and stores and notifies. On error it stores
 * status 2.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat3.ChatUtils;
import logging.Logger;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.io.File;

public final class FileMessageSendCallback implements CYConversation.ISendMessageCallback {
    public final FileMessageViewModel viewModel;
    public final UiMessage message;
    public final CYConversation conversation;
    /**
     * Local file being sent; its length is read and the file is deleted once the send succeeds.
     */
    public final File file;

    public FileMessageSendCallback(FileMessageViewModel viewModel, UiMessage message, CYConversation conversation, File file) {
        this.viewModel = viewModel;
        this.message = message;
        this.conversation = conversation;
        this.file = file;
    }

    @Override
    public final void onAttached(CYMessage message) {
        if (viewModel.messageData == null) {
            return;
        }
        this.message.getMessage().setMessageClientId(message.getMessageId());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        // Posted after the storage insert, so the message is already stored when messageData emits
        // it on the main thread.
        ChatUtils.runOnMainThread(() -> viewModel.messageData.setValue(this.message));
    }

    @Override
    public final void onSuccess(long msgId, CYMessage message) {
        Logger.log();
        // Read the size before the local file is removed
        long fileSize = file.length();
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        Gson gson = new Gson();
        FileMessageContent content = gson.fromJson(message.getCustomData(), new FileContentType().getType());
        content.setFileSize(fileSize);
        content.setUrl(content.getUrl());
        this.message.getMessage().parsingMessageContent(content);
        this.message.setContent(content);
        this.message.getMessage().setMessageTime(message.getSendTime());
        this.message.getMessage().setMessageClientId(message.getMessageId());
        this.message.getMessage().setMessageStatus(0);
        this.message.getMessage().setSender(message.getSendId());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }

    @Override
    public final void onError(CYMessage message, int i, String s) {
        Logger.log();
        this.message.getMessage().setMessageStatus(2);
        // The client id is overwritten only when the SDK reports a non-zero id.
        if (message.getMessageId() != 0) {
            this.message.getMessage().setMessageClientId(message.getMessageId());
        }
        this.message.getMessage().setMessageTime(message.getSendTime());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }
}
