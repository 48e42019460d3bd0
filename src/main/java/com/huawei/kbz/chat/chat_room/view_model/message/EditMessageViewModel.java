/*
 * Sends edited text as a chat message of content type 26. onResult takes the "content" string from
 * the event map, and sendEditMessage builds the record with the base createMessageInfo and keeps
 * the raw text as the custom extra. It then sends the message through createSendMessage with its
 * own callback. Because buildCustomMessage returns null, the CYMessage comes from the base generic
 * custom-message path.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import app.chat3.ChatUtils;
import app.session3.ChatManager;

import logging.Logger;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.EditMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.util.Map;

public class EditMessageViewModel extends BaseMessageViewModel {

    /**
     * Returning null sends createSendMessage to its generic path, which builds a custom message
     * only when the mapped remote id is at least 1000.
     */
    @Override
    public final CYMessage buildCustomMessage(UiMessage msg, CYConversation conMgr) {
        return null;
    }

    @Override
    public final int getContentType() {
        return 26;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return EditMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> customEvent) {
        try {
            String customText = (String) customEvent.get("content");

            // A null or empty text ends the call without sending.
            if (TextUtils.isEmpty(customText)) {
                return;
            }

            sendEditMessage(customText,
                    chatId,
                    chatType);
        } catch (Exception e) {
            // Any failure, such as a non-String value under "content", is logged and the edit is
            // not sent.
            Log.e("EditMessageViewModel", "Failed to send edit message", e);
            Logger.log();
        }
    }

    public final void sendEditMessage(String customText, String chatId, String chatType) {
        EditMessageContent content = new EditMessageContent();
        content.setContent(customText);

        MessageInfo messageInfo = createMessageInfo(chatId, content);
        // The raw text is also kept as the record's custom extra.
        messageInfo.setCustomExtra(customText);

        UiMessage msg = new UiMessage(messageInfo, null);
        msg.setContent(content);

        CYConversation conv = ChatManager.getInstance().getConversation(chatId, chatType);
        if (isBlocked(conv)) {
            return;
        }
        CYMessage sendMessage = createSendMessage(msg, conv);
        // Unlike doSendMessage, this callback skips syncMessageState on success and always inserts
        // instead of saving offline. On error it takes the message's send time even when that time
        // is zero.
        conv.sendMessage(sendMessage, new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage message) {
                if (messageData != null) {
                    ChatUtils.runOnMainThread(() -> {
                        messageData.setValue(msg);
                    });
                }
            }

            @Override
            public void onSuccess(long l, CYMessage message) {
                msg.updateFromClient(message);
                ChatStorage.Holder.INSTANCE.insertMessage(msg, conv.getCid());
                notifyMessageUpdate(msg);
            }

            @Override
            public void onError(CYMessage message, int errorCode, String error) {
                msg.getMessage().setMessageStatus(2);
                if (message.getMessageId() != 0) {
                    msg.getMessage().setMessageClientId(message.getMessageId());
                }
                msg.getMessage().setMessageTime(message.getSendTime());
                ChatStorage.Holder.INSTANCE.insertMessage(msg, conv.getCid());
                notifyMessageUpdate(msg);
            }
        });
    }
}
