/*
 * Receives the chat SDK's send events for one outgoing voice message and applies them to the
 * UiMessage, the chat store and the view model. onAttached stores the message and posts a
 * DispatchTask to the main thread, unless the view model's messageData is null. onSuccess deletes
 * the recording, rebuilds the content from the SDK data with the local uri path, sets status 0,
 * stores and notifies. onError sets status 2, stores and notifies.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.net.Uri;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import app.task.DispatchTask;
import logging.Logger;
import app.chat3.ChatUtils;

import java.io.File;

public final class VoiceMessageSendCallback implements CYConversation.ISendMessageCallback {

    public final VoiceMessageViewModel viewModel;

    public final CYConversation conversation;

    public final UiMessage message;

    public final Uri uri;

    /**
     * Copied from viewModel.file at construction, so a later change to viewModel.file doesn't
     * change which recording onSuccess deletes.
     */
    private final File file;

    public VoiceMessageSendCallback(VoiceMessageViewModel viewModel, CYConversation conversation, UiMessage message, Uri uri) {
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.message = message;
        this.uri = uri;
        this.file = viewModel.file;
    }

    @Override
    public void onAttached(CYMessage cyMessage) {
        // Unlike the video callback, no SDK id is set on attach; the client id is first assigned
        // in onSuccess or onError.
        if (viewModel.messageData == null) {
            return;
        }
        ChatStorage.Holder.INSTANCE.insertMessage(message, conversation.getCid());
        // The UI update is posted to the main thread only after the message has been stored.
        ChatUtils.runOnMainThread(new DispatchTask(1, this, message));
    }

    @Override
    public void onSuccess(long sendTime, CYMessage cyMessage) {
        Logger.log();
        // This send's recording file is deleted on every successful send, if it exists.
        if (file != null && file.exists()) {
            file.delete();
        }
        VoiceMessageContent content = new Gson().fromJson(cyMessage.getCustomData(), new VoiceContentTypeToken().getType());
        // The content path comes from the local uri, not from the SDK's custom data.
        content.setPath(uri.getPath());
        message.getMessage().parsingMessageContent(content);
        message.setContent(content);
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        message.getMessage().setMessageStatus(0);
        message.getMessage().setSender(cyMessage.getSendId());
        message.getMessage().updateReply(cyMessage);
        ChatStorage.Holder.INSTANCE.insertMessage(message, conversation.getCid());
        viewModel.notifyMessageUpdate(message);
    }

    @Override
    public void onError(CYMessage cyMessage, int i, String s) {
        Logger.log();
        message.getMessage().setMessageStatus(2);
        // An id of 0 leaves the client id unchanged.
        if (cyMessage.getMessageId() != 0) {
            message.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatStorage.Holder.INSTANCE.insertMessage(message, conversation.getCid());
        viewModel.notifyMessageUpdate(message);
    }
}
