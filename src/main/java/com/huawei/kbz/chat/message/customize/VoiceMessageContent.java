/*
 * Voice message, registered as type 19, with a local path, a remote url, an int duration and an
 * update flag. decode parses JSON into a temporary instance and copies just duration and url;
 * encode serializes all four fields.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

/**
 * 语音消息
 */
@TypeAnnotation(type = 19)
public class VoiceMessageContent extends MessageContent {
    /**
     * 本地路径
     */
    private String path;
    /**
     * 远端路径
     */
    private String url;
    /**
     * 语音文件时长
     */
    private int duration;
    /**
     * 语音是否更新模式，默认false
     */
    private boolean update = false;

    @Override
    public void decode(String strMsg) throws MessageParseException {
        VoiceMessageContent voiceMessageContent = null;
        try {
            // Any Gson error or a null result, for example from an empty string, is rethrown as
            // MessageParseException before any field is touched.
            voiceMessageContent = new Gson().fromJson(strMsg, new VoiceTypeToken().getType());
            if (voiceMessageContent == null) {
                throw new MessageParseException();
            }
        } catch (Exception e) {
            throw new MessageParseException();
        }
        // path and update are left as they were, so a decode never clears a local file or switches
        // update mode. An absent duration reads as 0.
        setDuration(voiceMessageContent.getDuration());
        setUrl(voiceMessageContent.getUrl());
    }

    @Override
    public String digest() {
        return "[" + Utils.getApp().getString(R.string.voice) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }

    @Override
    public String notifyExecute() {
        return null;
    }
}
