/*
 * Transaction notification message, registered as type 5, whose body is a NotificationRecordBean
 * parsed from JSON with Gson. A failed parse raises MessageParseException and keeps the bean
 * already held.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import app.model.holder.NotificationRecordBean;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 5)
public class TransactionMessageContent extends MessageContent {
    private NotificationRecordBean notificationRecordBean;

    @Override
    public void decode(String strMsg) throws MessageParseException {
        NotificationRecordBean bean = null;
        // The null check's throw lands in the same catch, so a null result and any Gson error both
        // surface as a new MessageParseException.
        try {
            bean = new Gson().fromJson(strMsg, new TransactionTypeToken().getType());
            if (bean == null) {
                throw new MessageParseException();
            }
        } catch (Exception e) {
            throw new MessageParseException();
        }
        notificationRecordBean = bean;
    }

    @Override
    public String digest() {
        // Empty string only when nothing was decoded or set; once a bean is present the digest is
        // null.
        if (notificationRecordBean == null) {
            return "";
        }
        return null;
    }

    @Override
    public String encode() {
        // Serializes the whole object, so the bean appears under the notificationRecordBean key.
        return new Gson().toJson(this);
    }

    public NotificationRecordBean getNotificationRecordBean() {
        return notificationRecordBean;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public void setNotificationRecordBean(NotificationRecordBean notificationRecordBean) {
        this.notificationRecordBean = notificationRecordBean;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }

}
