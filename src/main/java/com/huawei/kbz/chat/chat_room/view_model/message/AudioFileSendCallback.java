/*
 * Receives the chat SDK's send events for one outgoing audio message and mirrors each into the
 * stored UiMessage and its view model. onAttached stores the pending message and posts a
 * main-thread task. onSuccess rebuilds the content from the SDK's custom data, restores the local
 * file size, and copies the send time, server id and sender. onError records status 2. Each path
 * writes the same UiMessage to ChatStorage under the conversation's id, and the two final
 * callbacks then call notifyMessageUpdate.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat.task.MessageDataTask;
import app.chat3.ChatUtils;
import logging.Logger;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.io.File;

public final class AudioFileSendCallback implements CYConversation.ISendMessageCallback {

    public final AudioFileMessageViewModel viewModel;
    public final CYConversation conversation;
    public final UiMessage message;
    public final File file;

    public AudioFileSendCallback(AudioFileMessageViewModel viewModel, CYConversation conversation, UiMessage message, File file) {
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.message = message;
        this.file = file;
    }

    @Override
    public final void onAttached(CYMessage message) {
        // When the view model has no messageData the attach event is ignored, so nothing is stored
        // or posted yet.
        if (viewModel.messageData == null) {
            return;
        }
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        ChatUtils.runOnMainThread(new MessageDataTask(this, this.message));
    }

    @Override
    public final void onSuccess(long msgId, CYMessage message) {
        Logger.log();
        Gson gson = new Gson();
        AudioMessageContent content = gson.fromJson(message.getCustomData(), new AudioContentType().getType());
        // The size parsed from custom data is replaced by the local file's length; File.length()
        // gives 0 if the file no longer exists.
        content.setFileSize(file.length());
        this.message.getMessage().parsingMessageContent(content);
        this.message.setContent(content);
        this.message.getMessage().setMessageTime(message.getSendTime());
        this.message.getMessage().setMessageClientId(message.getMessageId());
        this.message.getMessage().setMessageStatus(0);
        this.message.getMessage().setSender(message.getSendId());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        this.viewModel.notifyMessageUpdate(this.message);
    }

    @Override
    public final void onError(CYMessage message, int errId, String desc) {
        Logger.log();
        this.message.getMessage().setMessageStatus(2);
        // An id of 0 from the SDK leaves the previously set client id in place.
        if (message.getMessageId() != 0) {
            this.message.getMessage().setMessageClientId(message.getMessageId());
        }
        this.message.getMessage().setMessageTime(message.getSendTime());
        ChatStorage.Holder.INSTANCE.insertMessage(this.message, conversation.getCid());
        viewModel.notifyMessageUpdate(this.message);
    }
}
