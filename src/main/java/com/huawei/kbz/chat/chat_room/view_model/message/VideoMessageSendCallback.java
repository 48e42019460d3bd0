/*
 * Receives the chat SDK's send events for one outgoing video message and applies each to the local
 * UiMessage, the chat store and the view model. onAttached records the SDK message id, stores the
 * message under the conversation id and posts a live-data update to the main thread. It does
 * nothing when the view model's messageData is null. onSuccess deletes the file at mediaFile.path
 * and, if asked, the temp video. It then rebuilds the content from the SDK data with local paths
 * and sets status 0. onError sets status 2. Both outcomes store the message before notifying the
 * view model.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import logging.Logger;
import media.MediaFile;
import app.chat.task.MessageLiveDataTask;
import app.chat3.ChatUtils;

import java.io.File;

public final class VideoMessageSendCallback implements CYConversation.ISendMessageCallback {

    public final VideoMessageViewModel viewModel;

    public final UiMessage message;

    public final MediaFile mediaFile;

    /**
     * When true, onSuccess also deletes the file at videoPath.
     */
    public final boolean deleteTempFile;

    /**
     * Local video path written into the content on success; also the file that deleteTempFile
     * refers to.
     */
    public final String videoPath;

    public VideoMessageSendCallback(VideoMessageViewModel viewModel, UiMessage message, MediaFile mediaFile, boolean deleteTempFile, String videoPath) {
        this.viewModel = viewModel;
        this.message = message;
        this.mediaFile = mediaFile;
        this.deleteTempFile = deleteTempFile;
        this.videoPath = videoPath;
    }

    @Override
    public void onAttached(CYMessage cyMessage) {
        // With no messageData in the view model the attach is ignored entirely: no id is set,
        // nothing is stored and nothing is posted.
        if (viewModel.messageData == null) {
            return;
        }
        // The SDK id is set before insertMessage so the stored row carries it; onSuccess and
        // onError set the same field again later.
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        ChatStorage.Holder.INSTANCE.insertMessage(message, viewModel.conversation.getCid());
        // The live-data update is handed to the main thread only after the message has been
        // stored.
        ChatUtils.runOnMainThread(new MessageLiveDataTask(this, message));
    }

    @Override
    public void onSuccess(long sendTime, CYMessage cyMessage) {
        Logger.log();
        // send success
        File file = new File(mediaFile.path);
        if (file.exists()) {
            file.delete();
        }
        // This send's temp file (videoPath) is removed only when the caller asked for it, and only
        // if it still exists.
        if (deleteTempFile) {
            File tempFile = new File(videoPath);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
        // Content is parsed from the SDK custom data, then the paths are overwritten with local
        // values; the cover's address is the one the sent video part carries.
        VideoMessageContent content = new Gson().fromJson(cyMessage.getCustomData(), new VideoContentTypeToken().getType());
        content.setPath(videoPath);
        content.setPicPath(mediaFile.path);
        content.setPicUrl(cyMessage.getVideo().getPictureUrl());
        message.getMessage().parsingMessageContent(content);
        message.setContent(content);
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        message.getMessage().setMessageClientId(cyMessage.getMessageId());
        // Status 0 marks a successful send here; onError writes 2 into the same field.
        message.getMessage().setMessageStatus(0);
        message.getMessage().setSender(cyMessage.getSendId());
        message.getMessage().updateReply(cyMessage);
        // The message is stored again only after every field has been updated, then the view model
        // is notified so the UI shows the final state.
        ChatStorage.Holder.INSTANCE.insertMessage(message, viewModel.conversation.getCid());
        viewModel.notifyMessageUpdate(message);
    }

    @Override
    public void onError(CYMessage cyMessage, int i, String s) {
        Logger.log();
        // send error
        message.getMessage().setMessageStatus(2);
        // An id of 0 leaves any client id set earlier in onAttached unchanged.
        if (cyMessage.getMessageId() != 0) {
            message.getMessage().setMessageClientId(cyMessage.getMessageId());
        }
        message.getMessage().setMessageTime(cyMessage.getSendTime());
        ChatStorage.Holder.INSTANCE.insertMessage(message, viewModel.conversation.getCid());
        viewModel.notifyMessageUpdate(message);
    }
}
