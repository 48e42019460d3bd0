/*
 * Describes a shared app card (icon, name, description, image and app id) and converts it to and
 * from JSON with Gson. decode parses into a temporary instance and throws MessageParseException
 * when parsing fails or yields null. Otherwise it copies all five fields. The accessor names
 * differ from the fields, for example getMiniProgramIcon reads appIcon, and the JSON keys follow
 * the fields, not the accessors.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

/**
 * 小程序分享消息体
 */
@TypeAnnotation(type = 15)
public class MiniProgramShareMessageContent extends MessageContent {

    private String appIcon;
    private String appName;
    private String appDesc;
    private String appId;
    private String appImage;


    @Override
    public void decode(String content) throws MessageParseException {
        MiniProgramShareMessageContent miniProgramShareMessageContent;
        try {
            MiniProgramShareMessageContent miniProgramShareMessageContent2 = new Gson().fromJson(content, new MiniProgramShareMessageContentType().getType());
            miniProgramShareMessageContent = miniProgramShareMessageContent2;
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (miniProgramShareMessageContent == null) {
            throw new MessageParseException();
        }
        // Each getter returns its like-named field, so copying through the accessors still moves
        // appIcon to appIcon, appName to appName and so on.
        this.appIcon = miniProgramShareMessageContent.getMiniProgramIcon();
        this.appName = miniProgramShareMessageContent.getMiniProgramName();
        this.appDesc = miniProgramShareMessageContent.getMiniProgramDesc();
        this.appImage = miniProgramShareMessageContent.getMiniProgramImage();
        this.appId = miniProgramShareMessageContent.getAppId();
    }



    @Override
    public String digest() {
        // There is no separator, and a null appName gives "[Example Market Share]null".
        String digest = "[Example Market Share]"+this.appName;
        return digest;
    }

    @Override
    public String encode() {
        // The keys written from this class are appIcon, appName, appDesc, appId and appImage; Gson
        // leaves out null fields.
        return new Gson().toJson(this);
    }


    public String getMiniProgramIcon() {
        return this.appIcon;
    }

    public void setMiniProgramIcon(String miniProgramIcon) {
        this.appIcon = miniProgramIcon;
    }

    public String getMiniProgramName() {
        return this.appName;
    }

    public void setMiniProgramName(String miniProgramName) {
        this.appName = miniProgramName;
    }

    public String getMiniProgramDesc() {
        return this.appDesc;
    }

    public void setMiniProgramDesc(String miniProgramDesc) {
        this.appDesc = miniProgramDesc;
    }


    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMiniProgramImage() {
        return this.appImage;
    }

    public void setMiniProgramImage(String appImage) {
        this.appImage = appImage;
    }


    @Override
    public String notifyExecute() {
        return "";
    }


    @Override
    public void updateFromClient(CYMessage message) {
        // This override sets no field of this class; all of the work happens in MessageContent.
        super.updateFromClient(message);
    }
}
