package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Voice part of a type 5 message. Only the exposed fields go into Expose-only JSON; path stays on
 * the device.
 */
public class CYVoiceVo {

    @Expose
    private String url;
    @Expose
    private String fileName;
    @Expose
    private int duration;
    @Expose
    private String sourceExt;

    private String path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSourceExt() {
        return sourceExt;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
