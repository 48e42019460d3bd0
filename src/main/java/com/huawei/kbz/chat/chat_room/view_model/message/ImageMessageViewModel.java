/*
 * Sends a picked image file as a chat message, optionally followed by a text note, and keeps image
 * messages in sync with their CYMessage. onResult reads the file, note and isOrigin flag, then
 * stores the conversation in a field. It then calls sendImage, which builds a local message and
 * runs ImageCompressTask on the I/O scheduler, with ImageSendCallback observing on the main
 * thread. buildCustomMessage turns the content into an image send message, using the isOrigin
 * value stored by the latest onResult. Deleting a message also removes its local image file.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat.task.ImageCompressTask;
import app.chat.task.ImageSendCallback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYImageVo;

import io.reactivex.rxjava3.core.Observable;
import app.chat3.ChatUtils;
import app.session3.ChatManager;
import app.cache.MessageViewModelRegistry;
import scheduler.SchedulerHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import logging.Logger;

import java.io.File;
import java.util.Map;

public class ImageMessageViewModel extends BaseMessageViewModel {
    public CYConversation conversation;

    /**
     * buildCustomMessage reads whatever value the latest onResult stored here.
     */
    public boolean isOrigin = false;

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return ImageMessageContent.class;
    }

    @Override
    public final int getContentType() {
        return 16;
    }

    @Override
    public final void deleteChatMessage(UiMessage uiMessage, String chatType) {
        // The base deletion runs first. The cleanup after it only removes the file at the
        // content's path, and it skips a null content, an empty path or a file that does not
        // exist.
        super.deleteChatMessage(uiMessage,chatType);
        try{
            ImageMessageContent content = (ImageMessageContent) uiMessage.getContent();
            if(content == null){
                return;
            }
            String path = content.getPath();
            if(TextUtils.isEmpty(path)){
                return;
            }
            File file = new File(path);
            if(file.exists()){
                file.delete();
            }
        }catch (Exception exception){
            exception.getMessage();
            Logger.error();
        }

    }

    @Override
    public final void onResult(Map<String, Object> data) {
        try {
            File file = (File) data.get("file");
            String text = (String) data.get("note");
            // Casting to Boolean and assigning to boolean unboxes the value, so a missing
            // "isOrigin" entry throws here, before the file check, and ends in the catch below.
            isOrigin = (Boolean) data.get("isOrigin");
            if (file == null) {
                return;
            }
            conversation = ChatManager.getInstance().getConversation(chatId, chatType);

            if (conversation == null) {
                return;
            }
            // sendImage returns while compression still runs on the I/O scheduler. The note, if
            // any, is then dispatched as a separate text message through the registry.
            sendImage(file, chatId);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            MessageViewModelRegistry.Holder.INSTANCE.dispatchMessage(new TextMessageContent(text), conversation, chatId);
        }catch (Exception exception){
            exception.getMessage();
            Logger.error();
        }

    }

    @Override
    public final void syncMessageState(UiMessage uiMessage, CYMessage message) {
        // Rebuilds the content from the message's custom JSON and applies it to both the
        // MessageInfo and the UiMessage.
        ImageMessageContent content = new Gson().fromJson(message.getCustomData(), new ImageContentTypeToken().getType());
        uiMessage.getMessage().parsingMessageContent(content);
        uiMessage.setContent(content);
    }

    @Override
    public final CYMessage buildCustomMessage(UiMessage uiMessage, CYConversation conversation) {
        ImageMessageContent content = (ImageMessageContent) uiMessage.getContent();
        CYImageVo vo = new CYImageVo();
        // Fixed dimensions of 300 by 200 are sent whatever the real image size.
        vo.setHeight(300);
        vo.setWidth(200);
        vo.setOrigin(isOrigin);
        vo.setPath(content.getPath());
        vo.setUrl(content.getUrl());
        return conversation.createImageSendMessage(content.digest(), vo);
    }

    public final void sendImage(File file, String chatInfoId) {

        // The random id doubles as the numeric client id through Long.parseLong, so
        // ChatUtils.randomId must yield digits that fit in a long, or this throws.
        MessageInfo imageMessageInfo = new MessageInfo(ChatUtils.randomId());
        imageMessageInfo.setOwnerChatInfoId(chatInfoId);
        imageMessageInfo.setMessageContentType(16);
        imageMessageInfo.setMessageClientId(Long.parseLong(imageMessageInfo.getMessageInfoId()));
        imageMessageInfo.setSender(ChatManager.getInstance().token);
        imageMessageInfo.setMessageDirection(0);
        // Image messages start at status 1, while the other senders in this package start at 0.
        imageMessageInfo.setMessageStatus(1);
        imageMessageInfo.setMessageTime(System.currentTimeMillis());
        final UiMessage uiMessage = new UiMessage(imageMessageInfo, null);
        final ImageMessageContent content = new ImageMessageContent();
        content.setPath(file.getPath());
        // Both path fields start as the picked file's path.
        content.setOriginPath(file.getPath());
        uiMessage.setContent(content);

        // The compress task runs on SchedulerHolder.ioScheduler, and its result goes to
        // ImageSendCallback on the Android main thread.
        ImageCompressTask compressTask = new ImageCompressTask(this,uiMessage, file);
        Observable.create(compressTask).subscribeOn(SchedulerHolder.ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageSendCallback(this,content,uiMessage,file));
    }



}
