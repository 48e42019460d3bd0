/*
 * Plain holder for one entry in an official account's essay list, with getters and setters only
 * and no checks. Alongside the title, author, cover, link, type and reader count, it keeps an int
 * essayId, a long recordId and a long publish time.
 */
package com.belrebex.chat.message;

/**
 * One essay in an official account's essay list.
 */
public class CYOfficialEssayListVo {
    /**
     * essayId is an int, while recordId and pubTime are longs, so moving a value between the id
     * fields needs widening or narrowing.
     */
    private int essayId;
    private long recordId;
    private long pubTime;
    private String title;
    private String author;
    private String cover;
    private String openUrl;
    private int type;
    /**
     * Reads 0 when never set; nothing here changes it apart from the setter.
     */
    private int readerNum;

    public int getEssayId() {
        return essayId;
    }

    public void setEssayId(int essayId) {
        this.essayId = essayId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReaderNum() {
        return readerNum;
    }

    public void setReaderNum(int readerNum) {
        this.readerNum = readerNum;
    }
}
