/*
 * Holds a plain-text message under type 26, with no JSON involved. decode, encode and digest pass
 * the raw string through unchanged. updateFromClient refills the content from the message text and
 * extraContent from its custom data. sourceExt is kept in this class's own field through the
 * overridden accessors.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 26)
public class EditMessageContent extends MessageContent {
    private String content;
    private String extraContent;
    private String sourceExt;

    public EditMessageContent() {
    }

    public EditMessageContent(String content) {
        this.content = content;
    }

    @Override
    public void decode(String content) {
        this.content = content;
    }

    @Override
    public String digest() {
        return this.content;
    }

    @Override
    public String encode() {
        return this.content;
    }

    public String getContent() {
        return this.content;
    }

    public String getExtraContent() {
        return this.extraContent;
    }

    /**
     * Both accessors read and write this class's own sourceExt field.
     */
    @Override
    public String getSourceExt() {
        return this.sourceExt;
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
        super.updateFromClient(message);
        // Runs after super.updateFromClient and overwrites any content set by decode.
        setContent(message.getMessage());
        setExtraContent(message.getCustomData());
    }
}
