/*
 * Holds one row of the EMOJI_MESSAGE_ENTITY table as a plain mutable object with nine data fields,
 * each with a get/set pair, and a transient session reference. msgId is a nullable Long, while the
 * other numbers and the flag are primitives that start at 0 or false. No method checks or converts
 * values.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "EMOJI_MESSAGE_ENTITY".
 */
public class EmojiMessageEntity {

    /**
     * Nullable Long, unlike masterId below, which is a primitive long and reads 0 when never set.
     */
    private Long msgId;
    private String chatId;
    private long masterId;
    private String uid;
    private String userName;
    private int type;
    /**
     * Primitive long, 0 on a new object; no unit or clock is applied to it here.
     */
    private long sendTime;
    /**
     * Its accessors capitalize the b, giving getBAdd and setBAdd.
     */
    private boolean bAdd;
    /**
     * Free-form String; this class does not parse it.
     */
    private String extContent;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public EmojiMessageEntity() {
    }

    /**
     * Takes the nine values by position; uid and userName, both Strings, sit side by side, so
     * swapping them compiles.
     */
    public EmojiMessageEntity(Long msgId, String chatId, long masterId, String uid, String userName, int type, long sendTime, boolean bAdd, String extContent) {
        this.msgId = msgId;
        this.chatId = chatId;
        this.masterId = masterId;
        this.uid = uid;
        this.userName = userName;
        this.type = type;
        this.sendTime = sendTime;
        this.bAdd = bAdd;
        this.extContent = extContent;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only stores the reference; transient, so it is left out of Java serialization.
        this.daoSession = daoSession;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public boolean getBAdd() {
        return bAdd;
    }

    public void setBAdd(boolean bAdd) {
        this.bAdd = bAdd;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

}
