/*
 * Handles video chat messages: it builds SDK video messages from stored content, deletes the local
 * video file along with a message, and starts sending a video handed in through onResult. onResult
 * looks up the conversation, runs compression on the io scheduler, and hands the result to an
 * upload callback on the main thread. Any accompanying note is sent as a separate text message.
 * syncMessageState rebuilds content from an SDK message's custom data. The file and conversation
 * fields hold the last video passed to onResult and its conversation.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.cache.MessageViewModelRegistry;
import app.chat.task.VideoCompressTask;
import app.chat.task.VideoUploadCallback;
import app.report.ActivityStack;
import app.session3.ChatManager;
import scheduler.SchedulerHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import logging.Logger;

import android.content.ContextWrapper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.io.File;
import java.util.Map;

public class VideoMessageViewModel extends BaseMessageViewModel {
    public File file;
    public CYConversation conversation;

    @Override
    public final CYMessage buildCustomMessage(UiMessage uiMessage, CYConversation conversation) {
        VideoMessageContent messageContent = (VideoMessageContent) uiMessage.getContent();
        // Fall back to the remote url when there is no local path
        String localPath = TextUtils.isEmpty(messageContent.getPath()) ? messageContent.getUrl() : messageContent.getPath();
        // Duration is stored as text and parsed here; "15" becomes 15, while null or non-numeric
        // text throws NumberFormatException.
        return conversation.createVideoMessage(messageContent.digest(), localPath, messageContent.getUrl(),
                Integer.parseInt(messageContent.getDuration()), messageContent.getPicPath(), messageContent.getPicUrl(),
                messageContent.getHeight(), messageContent.getWidth());
    }

    @Override
    public final void deleteChatMessage(UiMessage uiMessage, String chatId) {
        // The base deletion runs first; the local file is removed afterwards, and any failure
        // there, including a failed cast, is only logged.
        super.deleteChatMessage(uiMessage, chatId);
        try {
            VideoMessageContent content = (VideoMessageContent) uiMessage.getContent();

            if (content == null) {
                return;
            }

            String path = content.getPath();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }

    }

    @Override
    public final int getContentType() {
        return 20;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return VideoMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> result) {
        try {
            // The field is assigned before the null check, so it is overwritten even when the
            // result carries no file. Missing duration or isDelete entries make the unboxing casts
            // throw, which the catch below logs.
            file = (File) result.get("file");
            int duration = (int) result.get("duration");
            String note = (String) result.get("note");
            boolean isDelete = (boolean) result.get("isDelete");
            if (file == null) {
                return;
            }
            conversation = ChatManager
                    .getInstance()
                    .getConversation(chatId, chatType);
            if (conversation == null) {
                return;
            }

            // Chat id and type are captured at this moment and passed to the upload callback.
            String chatIdP = this.chatId;
            String chatTypeP = this.chatType;
            ContextWrapper context = ActivityStack.getCurrentContext();
            io.reactivex.rxjava3.core.Observable.create(new VideoCompressTask(this, file, context))
                    .subscribeOn(SchedulerHolder.ioScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VideoUploadCallback(this, file, chatIdP, chatTypeP, duration, isDelete));
            // The note is dispatched right away, without waiting for compression or upload, which
            // run asynchronously.
            if (!TextUtils.isEmpty(note)) {
                MessageViewModelRegistry.Holder.INSTANCE.dispatchMessage(new TextMessageContent(note), conversation, this.chatId);
            }
        } catch (Exception e) {
            Logger.e(String.valueOf(e));
        }
    }

    @Override
    public final void syncMessageState(UiMessage currentMessage, CYMessage message) {
        // Both the MessageInfo fields and the UiMessage content are replaced from the SDK's custom
        // data.
        String customData = message.getCustomData();
        Gson gson = new Gson();
        VideoMessageContent content = gson.fromJson(customData, new VideoContentType().getType());
        currentMessage.getMessage().parsingMessageContent(content);
        currentMessage.setContent(content);
    }
}
