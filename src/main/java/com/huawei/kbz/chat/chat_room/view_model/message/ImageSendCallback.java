/*
 * Applies the chat SDK's send events to one outgoing image message. Unlike the other send
 * callbacks here, it holds no conversation of its own and reads the chat id from the view model's
 * conversation field, so that field must be set before events arrive. Attach stores the message
 * with the SDK's id and posts a main-thread task. Success optionally deletes the temporary file,
 * rebuilds content from the SDK's custom data pointed at the output file, and stores and notifies
 * with status 0. Error stores status 2.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat.task.AudioSourceTask;
import app.chat3.ChatUtils;
import logging.Logger;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.io.File;

public final class ImageSendCallback implements CYConversation.ISendMessageCallback {
    public final ImageMessageViewModel viewModel;
    public final UiMessage message;
    public final File tempFile;
    /**
     * When false, the temp file is kept even after a successful send.
     */
    public final boolean deleteTempFile;
    /**
     * Its path replaces the path parsed from custom data once the send succeeds.
     */
    public final File outputFile;

    public ImageSendCallback(ImageMessageViewModel viewModel, UiMessage message, File tempFile, boolean deleteTempFile, File outputFile) {
        this.viewModel = viewModel;
        this.message = message;
        this.tempFile = tempFile;
        this.deleteTempFile = deleteTempFile;
        this.outputFile = outputFile;
    }

    @Override
    public final void onAttached(CYMessage message) {
        Logger.log();
        if (viewModel.messageData == null) {
            return;
        }
        this.message.getMessage().setMessageClientId(message.getMessageId());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, this.viewModel.conversation.getCid());
        ChatUtils.runOnMainThread(new AudioSourceTask(0, this.message, this));
    }

    @Override
    public final void onSuccess(long msgId, CYMessage message) {
        Logger.log();
        // Both the file's existence and the flag are checked, so an already removed temp file is
        // not touched.
        if (tempFile.exists() && deleteTempFile) {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
        }

        Gson gson = new Gson();
        ImageMessageContent content = gson.fromJson(message.getCustomData(), new ImageContentType().getType());
        content.setPath(outputFile.getPath());
        this.message.getMessage().parsingMessageContent(content);
        this.message.setContent(content);
        this.message.getMessage().setMessageTime(message.getSendTime());
        this.message.getMessage().setMessageClientId(message.getMessageId());
        this.message.getMessage().setMessageStatus(0);
        this.message.getMessage().setSender(message.getSendId());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, viewModel.conversation.getCid());
        this.viewModel.notifyMessageUpdate(this.message);
    }

    @Override
    public final void onError(CYMessage message, int i, String s) {
        Logger.log();
        this.message.getMessage().setMessageStatus(2);
        if (message.getMessageId() != 0) {
            this.message.getMessage().setMessageClientId(message.getMessageId());
        }
        this.message.getMessage().setMessageTime(message.getSendTime());
        this.message.setContent(this.message.getContent());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, this.viewModel.conversation.getCid());
        this.viewModel.notifyMessageUpdate(this.message);
    }
}
