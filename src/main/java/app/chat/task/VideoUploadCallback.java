/*
 * Second half of sending a video. VideoCompressTask's stream delivers the cover, and onNext
 * combines it with the fields given at construction into a UiMessage that carries the MessageInfo,
 * the VideoMessageContent and the conversation's CYMessage, then sends it. onError only logs and
 * onComplete does nothing, so a failed cover sends no message.
 */
package app.chat.task;

import com.belrebex.chat.CYMessage;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.VideoMessageSendCallback;
import com.huawei.kbz.chat.chat_room.view_model.message.VideoMessageViewModel;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import java.io.File;

import app.chat3.ChatUtils;
import app.session3.ChatManager;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;
import media.MediaFile;

/**
 * Receives a chat video's cover picture, builds the video message (content type 20) for the
 * video and sends it unless the conversation is blocked; VideoMessageSendCallback follows the
 * send.
 */
public final class VideoUploadCallback implements Observer<MediaFile> {
    public final VideoMessageViewModel viewModel;
    public final File file;
    public final String chatId;
    public final String chatType;
    public final int duration;
    /**
     * Not used here; handed on to VideoMessageSendCallback together with the message and the
     * cover.
     */
    public final boolean isDelete;

    public VideoUploadCallback(VideoMessageViewModel viewModel, File file, String chatId, String chatType, int duration, boolean isDelete) {
        this.viewModel = viewModel;
        this.file = file;
        this.chatId = chatId;
        this.chatType = chatType;
        this.duration = duration;
        this.isDelete = isDelete;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(MediaFile cover) {
        // Each emitted cover builds a separate message; VideoCompressTask emits at most one.
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(20);
        // The client id is the random info id read as a long, so ChatUtils.randomId must yield
        // decimal digits or parseLong throws.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().token);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());
        VideoMessageContent content = new VideoMessageContent();
        content.setPath(file.getPath());
        content.setPicPath(cover.path);
        content.setDuration(String.valueOf(duration));
        UiMessage uiMessage = new UiMessage(messageInfo, content);
        // The duration goes into the content as a string and into the CYMessage as an int. The
        // CYMessage is attached to the UiMessage before sending, so the send callback sees both.
        CYMessage cyMessage = viewModel.conversation.createVideoMessage(content.digest(), file.getPath(), null, duration, cover.path, null, 0, 0);
        uiMessage.getMessage().setCyMessage(cyMessage);
        // In a blocked conversation the message is built but never sent or otherwise handled.
        if (!viewModel.isBlocked(viewModel.conversation)) {
            viewModel.conversation.sendMessage(cyMessage, new VideoMessageSendCallback(viewModel, uiMessage, cover, isDelete, file.getPath()));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.log();
    }

    @Override
    public void onComplete() {
    }
}
