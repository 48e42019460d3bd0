/*
 * Video payload: size, duration, file name, a source extension tag and remote urls for the video
 * and its preview picture. The local video and picture paths carry no @Expose, so a Gson instance
 * that keeps only exposed fields leaves them out of the JSON. Width, height and duration stay 0
 * until set.
 */
package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

public class CYVideoVo {

    @Expose
    private int width;
    @Expose
    private int height;
    @Expose
    private int duration;
    @Expose
    private String fileName;
    @Expose
    private String sourceExt;

    @Expose
    private String pictureUrl;

    @Expose
    private String url;

    /**
     * Local paths paired with url and pictureUrl; with that Gson setting they exist only in
     * memory.
     */
    private String path;
    private String picPath;


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public String getSourceExt() {
        return sourceExt;
    }
}
