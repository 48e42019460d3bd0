/*
 * Turns a picked audio file into an outgoing chat message. onResult reads the file from the event
 * map and builds a local MessageInfo with content type 22. It then measures the clip length with
 * MediaMetadataRetriever and hands a voice CYMessage to the conversation, together with an
 * AudioFileSendCallback that receives this view model, the conversation, the UI message and the
 * file. buildCustomMessage is reached only through the base createSendMessage, for example on a
 * resend whose retry lookup returns null.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.media.MediaMetadataRetriever;

import app.account.AccountManager;
import app.chat3.ChatUtils;
import app.session3.ChatManager;

import logging.Logger;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYVoiceVo;

import java.io.File;
import java.util.Map;

public class AudioFileMessageViewModel extends BaseMessageViewModel {

    /**
     * Wraps the content's digest and encoded form in a custom message whose remote type id is
     * mapped from the message's local content type.
     */
    @Override
    public final CYMessage buildCustomMessage(UiMessage msg, CYConversation conMgr) {
        return conMgr.createCustomMessage(msg.getContent().digest(),
                msg.getContent().encode(),
                Config.MessageType.getRemoteIdByLocal(msg.getMessage().getMessageContentType()));
    }

    @Override
    public final int getContentType() {
        return 22;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return AudioMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> customEvent) {
        // A missing "file" entry ends the call before any conversation lookup or message building.
        File audioFile = (File) customEvent.get("file");
        if (audioFile == null) {
            return;
        }
        String audioPath = audioFile.getAbsolutePath();
        CYConversation conv = ChatManager.getInstance().getConversation(chatId, chatType);
        if (isBlocked(conv)) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(22);
        // The client id reuses the random info id, so that id has to parse as a long.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().userId);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage msg = new UiMessage(messageInfo, null);

        AudioMessageContent audioContent = new AudioMessageContent();
        // Stays 0 when the retriever cannot read the file or reports no duration. extractMetadata
        // returns the duration in milliseconds as a string, and a null or non-numeric value makes
        // parseLong throw into the ignored catch.
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(audioFile.getPath());
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception ignore) {
        } finally {
            // release runs in finally so the retriever is freed even after a failed read, and its
            // own failure is swallowed so it cannot stop the send.
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        // Taken from audioContent before any of its fields are set, and used as the message title
        // below.
        String digest = audioContent.digest();

        MessageVo messageVo = new MessageVo(Config.MessageType.AUDIO.getLocalCode(), Config.MessageType.AUDIO.getCode());
        messageVo.setName(AccountManager.getInstance().getUserName());
        messageVo.setSendId(AccountManager.getInstance().getUserId());
        messageVo.setNeedBack(true);
        messageVo.setUnreadCount(1);

        messageVo.getName();
        Logger.log();
        CYMessage sendMessage = new CYMessage(messageVo);
        File file = new File(audioPath);
        CYVoiceVo cyVoiceVo = new CYVoiceVo();
        cyVoiceVo.setFileName(file.getName());
        cyVoiceVo.setPath(audioPath);
        cyVoiceVo.setUrl("");
        // Narrowed to int; when reading failed above, this is 0 milliseconds.
        cyVoiceVo.setDuration((int) duration);
        sendMessage.messageVo.setVoiceVo(cyVoiceVo);
        sendMessage.messageVo.setTitle(digest);
        // The voice data is stored twice: once as the typed voice object and once as its JSON form
        // in the custom extra.
        sendMessage.messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyVoiceVo));

        // The CYMessage and the content are attached to the UI message before sending, so the
        // callback gets a fully linked message.
        msg.getMessage().setCyMessage(sendMessage);
        msg.setContent(audioContent);
        conv.sendMessage(sendMessage, new AudioFileSendCallback(this, conv, msg, audioFile));
    }
}
