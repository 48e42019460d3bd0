/*
 * Marks a forwarded message under type 31. It ignores all incoming content, and only the digest
 * label and encode output carry information.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;

@TypeAnnotation(type = 31)
public class ForwardMessageContent extends MessageContent {

    @Override
    public void decode(String content) throws MessageParseException {

    }

    @Override
    public void decodeCustomExtra(String customExtra) {
    }

    @Override
    public String digest() {
        return "[" + Utils.getApp().getString(R.string.forward) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
