/*
 * Plain holder for one essay inside a CYOfficialRecordVo's essay list, with a getter and a setter
 * per field and no logic. It keeps two separate cover strings and a state int beside the text
 * fields; which cover to show and how to act on the state are left to callers.
 */
package com.belrebex.chat.message;

/**
 * One essay of an official account's record: title, author, covers, link, introduction, type, whether the user liked it, and its state (1: withdrawn).
 */
public class CYOfficialEssayVo {
    private String title;
    private String author;
    /**
     * cover_1 and cover_16 are independent; setting one never fills the other, so either may be
     * null while the other is set.
     */
    private String cover_1;
    private String cover_16;
    private String openUrl;
    private String introduction;
    private int type;
    /**
     * like and state start at Java's defaults, false and 0, until set.
     */
    private boolean like;
    private int state;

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

    public String getCover_1() {
        return cover_1;
    }

    public void setCover_1(String cover_1) {
        this.cover_1 = cover_1;
    }

    public String getCover_16() {
        return cover_16;
    }

    public void setCover_16(String cover_16) {
        this.cover_16 = cover_16;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
