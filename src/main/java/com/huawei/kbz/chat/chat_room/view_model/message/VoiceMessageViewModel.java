/*
 * Handles voice chat messages: it builds SDK voice messages from stored content and sends a clip
 * handed in through onResult. onResult creates a local MessageInfo with a random id, the current
 * token as sender and the current time, and wraps it in a UiMessage. It builds an SDK voice
 * message from the file's path and duration, then sends it with a VoiceMessageSendCallback that
 * receives the view model, conversation, message and file Uri. syncMessageState replaces a
 * message's content with the voice content parsed from SDK custom data.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat3.ChatUtils;
import app.session3.ChatManager;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.io.File;
import java.util.Map;

public class VoiceMessageViewModel extends BaseMessageViewModel {
    public File file;

    @Override
    public final CYMessage buildCustomMessage(UiMessage uiMessage, CYConversation conversation) {
        VoiceMessageContent messageContent = (VoiceMessageContent) uiMessage.getContent();
        // Fall back to the remote url when there is no local path
        String localPath = TextUtils.isEmpty(messageContent.getPath()) ? messageContent.getUrl() : messageContent.getPath();

        return conversation.createVoiceMessage(messageContent.digest(), localPath, messageContent.getUrl(),
                messageContent.getDuration());
    }

    @Override
    public final int getContentType() {
        return 19;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return VoiceMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> result) {
        file = (File) result.get("file");
        // There is no try block here, unlike the video handler, so a missing or non-Integer
        // duration throws to the caller.
        int duration = (int) result.get("duration");

        File file = this.file;
        if (file == null) {
            return;
        }
        Uri uri = Uri.fromFile(file);

        String chatIdP = this.chatId;
        String chatTypeP = this.chatType;

        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatIdP);
        messageInfo.setMessageContentType(getContentType());
        // The random id string is parsed as the client id, so ChatUtils.randomId must return
        // digits that fit in a long.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().token);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);

        CYConversation cyConversation = ChatManager.getInstance().getConversation(chatIdP, chatTypeP);
        // A blocked conversation ends here, before any SDK message exists, and the UiMessage built
        // above is dropped.
        if (isBlocked(cyConversation)) {
            return;
        }
        VoiceMessageContent content = new VoiceMessageContent();
        content.setDuration(duration);
        content.setPath(uri.getPath());
        // Only the local path is passed; the remote url argument is an empty string.
        CYMessage message = cyConversation.createVoiceMessage(content.digest(), uri.getPath(), "", duration);
        uiMessage.getMessage().setCyMessage(message);
        uiMessage.setContent(content);
        cyConversation.sendMessage(message, new VoiceMessageSendCallback(this, cyConversation, uiMessage, uri));
    }

    @Override
    public final void syncMessageState(UiMessage currentMessage, CYMessage message) {
        String customData = message.getCustomData();
        Gson gson = new Gson();
        VoiceMessageContent content = gson.fromJson(customData, new VoiceContentType().getType());
        currentMessage.getMessage().parsingMessageContent(content);
        currentMessage.setContent(content);
    }
}
