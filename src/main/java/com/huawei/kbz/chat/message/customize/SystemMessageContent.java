/*
 * Wraps a NotificationRecordBean for a system message and moves it to and from JSON with Gson.
 * decode parses the whole payload as a NotificationRecordBean, not as this class, and throws
 * MessageParseException on a Gson failure or a null result. encode writes this wrapper, so the
 * bean appears nested under the key notificationRecordBean.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import app.model.holder.NotificationRecordBean;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

/**
 * 系统消息类型
 *
 */
@TypeAnnotation(type = 4)
public class SystemMessageContent extends MessageContent {

    private NotificationRecordBean notificationRecordBean;

    @Override
    public void decode(String data) throws MessageParseException {
        NotificationRecordBean notificationRecordBean;
        try {
            NotificationRecordBean notificationRecordBean2 = new Gson().fromJson(data, new SystemMessageContentType().getType());
            notificationRecordBean = notificationRecordBean2;
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (notificationRecordBean == null) {
            throw new MessageParseException();
        }
        // The newly parsed bean replaces any earlier one and is stored by reference.
        this.notificationRecordBean = notificationRecordBean;
    }

    @Override
    public String digest() {
        String digest;
        if (this.notificationRecordBean == null) {
            digest = "";
        } else {
            digest = null;
        }
        return digest;
    }

    @Override
    public String encode() {
        // The output has the form {"notificationRecordBean":{...}}, and the bean key is left out
        // when the bean is null.
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        String notifyExecute = "";
        return notifyExecute;
    }


    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }

    public NotificationRecordBean getNotificationRecordBean() {
        return this.notificationRecordBean;
    }

    public void setNotificationRecordBean(NotificationRecordBean notificationRecordBean) {
        this.notificationRecordBean = notificationRecordBean;
    }
}
