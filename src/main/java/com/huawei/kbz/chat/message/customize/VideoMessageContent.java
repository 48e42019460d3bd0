/*
 * Video message, registered as type 20, holding remote URLs plus cover, duration, size and file
 * name, and local file paths. decode parses JSON into a temporary instance and copies only the
 * remote-facing fields, while encode serializes every field, local paths included. The preview is
 * a fixed localized label rather than anything from the content.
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
 * 视频消息
 */
@TypeAnnotation(type = 20)
public class VideoMessageContent extends MessageContent {
    /**
     * 本地路径
     */
    private String path;
    /**
     * 视频url
     */
    private String url;
    /**
     * 封面路径
     */
    private String picPath;
    /**
     * 封面地址
     */
    private String picUrl;
    /**
     * 视频长度
     */
    private String duration;
    /**
     * 图片宽度
     */
    private int width;
    /**
     * 图片高度
     */
    private int height;
    /**
     * 文件名
     */
    private String fileName;
    /**
     * Not read from the decoded JSON; only setOriginPath changes it.
     */
    private String originPath;

    @Override
    public void decode(String strMsg) throws MessageParseException {
        VideoMessageContent videoMessageContent = null;
        try {
            // Gson errors and a null result both become MessageParseException, and in that case no
            // field of this instance changes.
            videoMessageContent = new Gson().fromJson(strMsg, new VideoTypeToken().getType());
            if (videoMessageContent == null) {
                throw new MessageParseException();
            }
        } catch (Exception e) {
            throw new MessageParseException();
        }
        // Only these six fields are taken over; path, picPath and originPath keep their current
        // values, so a locally set path survives a decode. Values missing from the JSON arrive as
        // null, or 0 for width and height.
        setDuration(videoMessageContent.getDuration());
        setUrl(videoMessageContent.getUrl());
        setPicUrl(videoMessageContent.getPicUrl());
        setFileName(videoMessageContent.getFileName());
        setWidth(videoMessageContent.getWidth());
        setHeight(videoMessageContent.getHeight());
    }

    @Override
    public String digest() {
        return "[" + Utils.getApp()
                .getString(R.string.video) + "]";
    }

    @Override
    public String encode() {
        // Output includes the local paths and originPath, which decode later ignores.
        return new Gson().toJson(this);
    }

    public String getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPath() {
        return path;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }

    @Override
    public String notifyExecute() {
        // Returns null here, whereas text and transfer messages return an empty string.
        return null;
    }
}
