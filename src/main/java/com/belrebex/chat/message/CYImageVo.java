/*
 * Image payload: remote url, size, an origin flag and a source extension tag. The @Expose fields
 * are the ones a Gson instance that keeps only exposed fields will write and read.
 */
package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

public class CYImageVo {
    @Expose
    private String url;
    @Expose
    private String sourceExt;
    @Expose
    private int width;
    @Expose
    private int height;
    @Expose
    private boolean isOrigin;
    private String path;


    public String getUrl() {
        return url;
    }

    public String getSourceExt(){
        return sourceExt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public void setSourceExt(String sourceExt){
        this.sourceExt = sourceExt;
    }
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getHeight() {
        return height;
    }

    public void setOrigin(boolean origin) {
        isOrigin = origin;
    }

    public boolean isOrigin() {
        return isOrigin;
    }
}
