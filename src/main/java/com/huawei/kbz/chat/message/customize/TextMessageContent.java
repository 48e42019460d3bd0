/*
 * Plain text chat message, registered as type 1: the raw string passed to decode is the content
 * itself, and encode and digest hand that same string back unchanged. Content can also be filled
 * from a client message, which supplies extra content as well.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.belrebex.chat.CYMessage;

/**
 * 文本消息
 */
@TypeAnnotation(type = 1)
public class TextMessageContent extends MessageContent {

    /**
     * 文本消息
     */
    private String content;
    /**
     * Filled from the client message's custom data in updateFromClient; neither encode nor decode
     * touches it.
     */
    private String extraContent;
    private String sourceExt;

    public TextMessageContent(String content) {
        this.content = content;
    }

    public TextMessageContent() {
    }

    @Override
    public void decode(String strMsg) {
        this.content = strMsg;
    }

    @Override
    public String digest() {
        return content;
    }

    @Override
    public String encode() {
        return content;
    }

    public String getContent() {
        return content;
    }

    public String getExtraContent() {
        return extraContent;
    }

    @Override
    public String getSourceExt() {
        return sourceExt;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }

    @Override
    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        // Superclass state is updated first, then the text and custom data are copied over,
        // replacing any earlier content.
        super.updateFromClient(message);
        setContent(message.getMessage());
        setExtraContent(message.getCustomData());
    }
}
