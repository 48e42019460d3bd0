/*
 * Forwards one or more picked chat messages into the chat named in a result map, and tags each
 * send with the same JSON-serialized ForwardSourExt, which carries the user's note. onResult reads
 * the map, fills the shared fields note, chatId, chatType and forwardSourceExt, and looks up the
 * target conversation. It then calls sendSingleForward for one message or sendMultiForward for
 * more. Both paths wrap the source CYMessages in a multi-message, attach the JSON as source
 * extension and hand the result to doSendMessage. The send methods return early unless
 * forwardSourceExt is set, so onResult must run first.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.huawei.kbz.chat.chat_room.forward.ForwardSourExt;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ForwardMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import app.session3.ChatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ForwardMessageViewModel extends BaseMessageViewModel {
    public String note;
    public ForwardSourExt forwardSourceExt;
    /**
     * Set only by sendSingleForward, and each single forward overwrites it with the CYMessage of
     * the one message it forwarded.
     */
    public CYMessage sourceMessage;


    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return ForwardMessageContent.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResult(Map<String, Object> data) {
        try {
            // A missing "uiMessage" entry ends the call with nothing sent. An empty list passes
            // this check but matches neither branch below, so it also sends nothing.
            List<UiMessage> uiMessages = (List<UiMessage>) data.get("uiMessage");
            if (uiMessages == null) {
                return;
            }
            note = (String) data.get("note");
            chatId = (String) data.get("ChatId");
            chatType = (String) data.get("ChatType");

            forwardSourceExt = new ForwardSourExt();
            forwardSourceExt.setContent(note);
            forwardSourceExt.setForward("Forward");
            CYConversation cyConversation = ChatManager.getInstance().getConversation(chatId, chatType);
            if (uiMessages.size() == 1) {
                sendSingleForward(uiMessages, cyConversation);
            } else if (uiMessages.size() > 1) {
                sendMultiForward(uiMessages, cyConversation);
            }
        } catch (Exception e) {
            // Any failure in this method is logged and swallowed, including a map value of the
            // wrong type, so the caller never sees an error.
            LogUtils.e("ForwardMessageViewModel", "forward message failed", e);
        }
    }

    public final void sendMultiForward(List<UiMessage> uiMessages, CYConversation cyConversation) {
        if (forwardSourceExt == null) {
            return;
        }
        ArrayList<CYMessage> messageList = new ArrayList<>();
        for (UiMessage uiMessage : uiMessages) {
            messageList.add(uiMessage.getMessage().getCyMessage());
        }
        // The multi path passes the fixed "[Forward]" summary and true as its last argument, while
        // the single path passes the source digest and false.
        CYMessage cyMessage = cyConversation.createMultiMessage("[Forward]",
                messageList, GsonUtils.toJson(forwardSourceExt), true);
        cyConversation.addSourceExt(cyMessage, GsonUtils.toJson(forwardSourceExt));
        // The local copy gets a fresh, empty ForwardMessageContent and content type 31, so it
        // reuses no source message's content.
        ForwardMessageContent content = new ForwardMessageContent();

        MessageInfo messageInfo = BaseMessageViewModel.createMessageInfo(chatId, content);
        messageInfo.setMessageContentType(31);
        UiMessage uiMessage = new UiMessage(messageInfo, content);

        doSendMessage(uiMessage, cyMessage, cyConversation, false);
    }

    public final void sendSingleForward(List<UiMessage> uiMessages, CYConversation cyConversation) {
        UiMessage sourceUiMessage = uiMessages.get(0);
        if (forwardSourceExt == null) {
            return;
        }
        // Unlike the multi path, the local copy reuses the source message's content object and
        // carries the ext JSON itself.
        MessageInfo messageInfo = BaseMessageViewModel.createMessageInfo(chatId, sourceUiMessage.getContent());
        UiMessage uiMessage = new UiMessage(messageInfo, sourceUiMessage.getContent());
        String ext = GsonUtils.toJson(forwardSourceExt);

        uiMessage.getMessage().setSourceExt(ext);
        sourceMessage = sourceUiMessage.getMessage().getCyMessage();
        ArrayList<CYMessage> messageList = new ArrayList<>();
        messageList.add(sourceMessage);
        CYMessage cyMessage = cyConversation.createMultiMessage(sourceUiMessage.getContent().digest(), messageList, ext, false);
        cyConversation.addSourceExt(cyMessage, ext);
        doSendMessage(uiMessage, cyMessage, cyConversation, false);
    }
}
