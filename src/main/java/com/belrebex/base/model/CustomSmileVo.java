/*
 * Plain mutable holder for one saved item's id, URL, width, height and animation flag, each read
 * and written through its own getter and setter and defaulting to 0, null or false.
 */
package com.belrebex.base.model;

/**
 * A sticker the user saved: its id, picture URL, size and whether it is animated.
 */
public class CustomSmileVo {
    private long iconId;
    private String url;
    private int width;
    private int height;
    private boolean gif;

    public long getIconId() {
        return iconId;
    }

    public void setIconId(long iconId) {
        this.iconId = iconId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }
}
