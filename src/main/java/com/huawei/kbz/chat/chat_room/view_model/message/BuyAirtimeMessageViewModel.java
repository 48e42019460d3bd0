/*
 * Sends a transfer result as a chat message of content type 23. onResult wraps the TransferResp
 * from the event map in a BuyAirtimeMessageContent, builds the CYMessage through the base
 * createSendMessage, and sends it with a BuyAirtimeSendCallback.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.text.TextUtils;

import app.chat3.ChatUtils;
import app.session3.ChatManager;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.util.Map;

public class BuyAirtimeMessageViewModel extends BaseMessageViewModel {

    /**
     * Copied from the transfer response in onResult, and compared with "BuyPackage" in
     * buildCustomMessage.
     */
    public String businessType;

    @Override
    public final CYMessage buildCustomMessage(UiMessage msg, CYConversation conMgr) {
        if (TextUtils.equals(businessType, "BuyPackage")) {
            throw null;
        }
        throw null;
    }

    @Override
    public final int getContentType() {
        return 23;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return BuyAirtimeMessageContent.class;
    }

    @Override
    public final void onResult(Map<String, Object> customEvent) {
        // 添加消息
        TransferResp transferResp = (TransferResp) customEvent.get("transferResp");
        // Set here before createSendMessage below, which calls buildCustomMessage and reads this
        // field.
        businessType = transferResp.getBusinessType();
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageContentType(23);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(ChatManager.getInstance().userId);
        messageInfo.setMessageDirection(0);
        // Unlike the file and audio paths, this record starts with status 0.
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());

        UiMessage msg = new UiMessage(messageInfo, null);
        BuyAirtimeMessageContent messageContent = new BuyAirtimeMessageContent();
        messageContent.setTransferResp(transferResp);
        msg.setContent(messageContent);

        CYConversation conv = ChatManager.getInstance()
                .getConversation(chatId, chatType);
        // The blacklist check comes after the message is built, so in a blocked conversation the
        // new UiMessage is simply dropped here.
        if (isBlocked(conv)) {
            return;
        }
        CYMessage sendMessage = createSendMessage(msg, conv);
        msg.getMessage().setCyMessage(sendMessage);

        conv.sendMessage(sendMessage, new BuyAirtimeSendCallback(this, msg, transferResp, conv));
    }
}
