/*
 * Holds a notification record under type 6. decode parses the whole content as one
 * NotificationRecordBean and stores it; encode serializes this wrapper object. digest and
 * notifyExecute are both empty.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import app.model.holder.NotificationRecordBean;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 6)
public class DownloadMessageContent extends MessageContent {
    private NotificationRecordBean notificationRecordBean;

    @Override
    public void decode(String content) throws MessageParseException {
        // The bean is read from the top level of content, while encode nests it under the
        // notificationRecordBean field. Parse failures and empty input both throw
        // MessageParseException.
        NotificationRecordBean now = null;
        try {
            now = new Gson().fromJson(content, new DownloadMessageContentTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (now == null) {
            throw new MessageParseException();
        }
        // Decide which elements need to be set
        notificationRecordBean = now;
    }

    @Override
    public String digest() {
        // Gives an empty digest.
        return "";
    }

    @Override
    public String encode() {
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
