/*
 * Fallback message for type 0: the raw string is kept untouched so encode returns exactly what
 * decode received.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import app.report.MyanmarStringResolver;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.belrebex.chat.CYMessage;

/**
 * 未知消息类型
 */
@TypeAnnotation(type = 0 )
public class UnknownMessageContent extends MessageContent {
    private String content;

    @Override
    public void decode(String strMsg) {
        this.content = strMsg;
    }

    @Override
    public String digest() {
        // Preview is the unknown_type string resolved through MyanmarStringResolver, whatever the
        // content.
        return MyanmarStringResolver.getStringResource(R.string.unknown_type);
    }

    @Override
    public String encode() {
        return content;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }
}
