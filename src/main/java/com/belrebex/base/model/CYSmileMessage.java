/*
 * Holds one reaction record. uid, userName and bAdd are final and set only by the constructor.
 * masterId, emojiType, extContent, sendTime and emjId read as 0 or null until their setters are
 * called.
 */
package com.belrebex.base.model;

/**
 * One sticker reaction in a chat: who (uid, userName) added or removed (bAdd) which sticker
 * (emojiType, extContent) on which message (masterId), with its own id (emjId) and time.
 */
public class CYSmileMessage {
    private final String uid;
    private final String userName;
    private final boolean bAdd;
    private long masterId;
    private int emojiType;
    private String extContent;
    private long sendTime;
    private long emjId;

    /**
     * Only these three values are fixed at creation, so a different user or add/remove flag needs
     * a new object.
     */
    public CYSmileMessage(String uid, String userName, boolean bAdd) {
        this.uid = uid;
        this.userName = userName;
        this.bAdd = bAdd;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isbAdd() {
        return bAdd;
    }

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public int getEmojiType() {
        return emojiType;
    }

    public void setEmojiType(int emojiType) {
        this.emojiType = emojiType;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getEmjId() {
        return emjId;
    }

    public void setEmjId(long emjId) {
        this.emjId = emjId;
    }
}
