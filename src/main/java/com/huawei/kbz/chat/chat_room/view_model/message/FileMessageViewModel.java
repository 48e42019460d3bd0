/*
 * Sends a picked file as a chat message of content type 17, and removes the local copy when such a
 * message is deleted. onResult builds the record and a FileMessageContent from the file, then
 * creates a file CYMessage from the file's absolute path with an empty second location. It sends
 * that message with a FileMessageSendCallback. buildCustomMessage instead rebuilds a file message
 * from the content's URL when the base createSendMessage is used, for example on a resend.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat3.ChatUtils;
import app.session3.ChatManager;

import logging.Logger;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.io.File;
import java.util.Map;

public class FileMessageViewModel extends BaseMessageViewModel {

    @Override
    public final CYMessage buildCustomMessage(UiMessage msg, CYConversation conMgr) {
        FileMessageContent content = (FileMessageContent) msg.getContent();
        // The content URL is passed for both location arguments, and the size is narrowed to int.
        return conMgr.createFileMessage(content.digest(), content.getUrl(), content.getUrl(), (int) content.getFileSize());
    }

    @Override
    public final void deleteChatMessage(UiMessage msg, String chatType) {
        // The server delete is only started here; the local file is removed right away without
        // waiting for its callback.
        super.deleteChatMessage(msg,chatType);
        try {
            FileMessageContent content = (FileMessageContent) msg.getContent();
            if (content == null){
                return;
            }
        File file = content.getFile();
        if (file==null){
            return;
        }
            // The file is deleted only if it exists, and any failure, such as content of another
            // type, is logged instead of thrown.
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
        return 17;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return FileMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> customEvent) {
        File file = (File) customEvent.get("file");
        if (file == null) {
            return;
        }
        CYConversation conv = ChatManager.getInstance().getConversation(chatId, chatType);
        // The blacklist check runs before anything is built, so a blocked conversation leaves no
        // message behind.
        if (isBlocked(conv)) {
            return;
        }

        // 添加消息
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(17);
        long clientID = Long.parseLong(messageInfo.getMessageInfoId());
        messageInfo.setMessageClientId(clientID);
        messageInfo.setSender(ChatManager.getInstance().userId);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());

        UiMessage msg = new UiMessage(messageInfo, null);
        FileMessageContent messageContent = new FileMessageContent();
        messageContent.setFileSize(file.length());
        messageContent.setFileName(file.getName());
        msg.setContent(messageContent);
        // The local absolute path goes in the slot where buildCustomMessage passes the URL, and an
        // empty string fills the next slot; the length is narrowed to int.
        CYMessage sendMessage = conv.createFileMessage(messageContent.digest(),
                file.getAbsolutePath(), "", (int) file.length());
        msg.getMessage().setCyMessage(sendMessage);

        // 发送消息
        conv.sendMessage(sendMessage, new FileMessageSendCallback(this, msg, conv, file));
    }
}
