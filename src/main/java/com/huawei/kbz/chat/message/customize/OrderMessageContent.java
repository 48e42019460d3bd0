/*
 * Holds an order notification, made of a string-to-string map of order parameters, a notification
 * title and body, and an action string, and moves it to and from JSON with Gson. decode throws
 * MessageParseException on a Gson failure or a null result. Otherwise it takes all four fields
 * from the parsed copy. digest returns only the title as the preview.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.util.Map;

/**
 * 订单信息消息类型
 *
 */
@TypeAnnotation(type = 3)
public class OrderMessageContent extends MessageContent {


    /**
     * 订单参数 key-value
     */
    private Map<String, String> content;
    /**
     * 通知标题
     */
    private String notificationTitle;

    /**
     * 通知内容
     */
    private String notificationContent;



    /**
     * 跳转协议
     */
    private String execute;

    @Override
    public void decode(String data) throws MessageParseException {
        OrderMessageContent orderMessageContent;
        try {
            OrderMessageContent orderMessageContent2 = new Gson().fromJson(data, new OrderMessageContentType().getType());
            orderMessageContent = orderMessageContent2;
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (orderMessageContent == null) {
            throw new MessageParseException();
        }
        // The map Gson built is stored as it is, not copied, so getContent gives every caller that
        // same instance.
        this.content = orderMessageContent.getContent();
        this.notificationTitle = orderMessageContent.getNotificationTitle();
        this.notificationContent = orderMessageContent.getNotificationContent();
        this.execute = orderMessageContent.getExecute();
    }

    @Override
    public String digest() {
        // This is null when the payload had no notificationTitle key.
        String digest = this.notificationTitle;
        return digest;
    }

    @Override
    public String encode() {
        // content is written as a nested JSON object whose keys and values are strings, and null
        // fields are left out.
        return new Gson().toJson(this);
    }


    public Map<String, String> getContent() {
        return this.content;
    }

    public void setContent(Map<String, String> content) {
        this.content = content;
    }

    public String getNotificationTitle() {
        return this.notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return this.notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }


    public String getExecute() {
        return this.execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    @Override
    public String notifyExecute() {
        String notifyExecute = "";
        return notifyExecute;
    }


    @Override
    public void updateFromClient(CYMessage message) {
        // This override sets no field of this class; all of the work happens in MessageContent.
        super.updateFromClient(message);
    }
}
