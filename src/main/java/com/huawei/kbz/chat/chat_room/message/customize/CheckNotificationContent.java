/*
 * Check notification payload, type 14, carrying a title, an image, two descriptions, an execute
 * string and a string map. decode parses the JSON into a temporary instance and copies all six
 * fields, turning parse failures and null results into MessageParseException. encode writes the
 * object with Gson, digest returns a fixed label and notifyExecute returns an empty string.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.util.Map;

@TypeAnnotation(type = 14)
public class CheckNotificationContent extends MessageContent {
    private String notificationTitle;
    private String image;
    private String description;
    private String subDescription;
    private String execute;
    private Map<String, String> content;

    @Override
    public String encode() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void updateFromClient(CYMessage msg) {
        // Only the base sourceExt parse runs; nothing else from the client message is copied into
        // this payload.
        super.updateFromClient(msg);
    }

    @Override
    public void decode(String content) throws MessageParseException {
        Gson gson = new Gson();
        CheckNotificationContent card;
        try {
            // Any Gson failure, for example a map value that is an object rather than a string, is
            // rethrown as MessageParseException without its cause.
            card = gson.fromJson(content, new CheckNotificationTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        // Gson returns null for empty input or the JSON literal null; that case is rejected too,
        // so no field is ever half-updated.
        if (null == card) {
            throw new MessageParseException();
        }
        // Every field is overwritten, so keys missing from the JSON set the matching fields to
        // null.
        setNotificationTitle(card.getNotificationTitle());
        setImage(card.getImage());
        setDescription(card.getDescription());
        setSubDescription(card.getSubDescription());
        setExecute(card.getExecute());
        setContent(card.getContent());
    }

    @Override
    public String digest() {
        // Fixed English label, not resolved from a string resource as the other payloads do.
        return "[Check Notification]";
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public Map<String, String> getContent() {
        return content;
    }

    public void setContent(Map<String, String> content) {
        this.content = content;
    }
}
