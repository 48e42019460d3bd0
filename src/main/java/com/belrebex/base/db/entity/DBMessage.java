/*
 * Holds one message row as plain fields with paired getters and setters that store and return
 * values without checks. The session reference is set separately through __setDaoSession. Here cid
 * is a String, while the group member entity keeps it as a long.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "DBMESSAGE".
 */
public class DBMessage {

    /**
     * Boxed key, so it can be null, unlike the primitive fields.
     */
    private Long mid;
    private long seqId;
    private String cid;
    private String uid;
    private String name;
    private String title;
    private String content;
    private String customExtra;
    /**
     * type and unreadcount are boxed and may be null, unlike status.
     */
    private Integer type;
    private int status;
    /**
     * time is a long kept as given; no unit is converted here.
     */
    private long time;
    private boolean needBack;
    private Integer unreadcount;
    /**
     * isRead and isReadSuccess are separate flags, and each is false on a new object.
     */
    private boolean isRead;
    private boolean isReadSuccess;
    private long topicId;
    private String sourceExt;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves mid, type, unreadcount and the Strings null, the numbers at 0 and the flags false.
     */
    public DBMessage() {
    }

    /**
     * Takes seventeen parameters in field order. Because the six Strings from cid through
     * customExtra sit side by side, as do isRead and isReadSuccess, a swapped argument still
     * compiles, so match the order exactly.
     */
    public DBMessage(Long mid, long seqId, String cid, String uid, String name, String title, String content, String customExtra, Integer type, int status, long time, boolean needBack, Integer unreadcount, boolean isRead, boolean isReadSuccess, long topicId, String sourceExt) {
        this.mid = mid;
        this.seqId = seqId;
        this.cid = cid;
        this.uid = uid;
        this.name = name;
        this.title = title;
        this.content = content;
        this.customExtra = customExtra;
        this.type = type;
        this.status = status;
        this.time = time;
        this.needBack = needBack;
        this.unreadcount = unreadcount;
        this.isRead = isRead;
        this.isReadSuccess = isReadSuccess;
        this.topicId = topicId;
        this.sourceExt = sourceExt;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getMid() {
        return mid;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stored as an opaque String; no parsing happens here.
     */
    public String getCustomExtra() {
        return customExtra;
    }

    public void setCustomExtra(String customExtra) {
        this.customExtra = customExtra;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The boolean getters use the get prefix (getNeedBack, getIsRead, getIsReadSuccess), not is.
     */
    public boolean getNeedBack() {
        return needBack;
    }

    public void setNeedBack(boolean needBack) {
        this.needBack = needBack;
    }

    /**
     * Like getType, this may return null.
     */
    public Integer getUnreadcount() {
        return unreadcount;
    }

    public void setUnreadcount(Integer unreadcount) {
        this.unreadcount = unreadcount;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsReadSuccess() {
        return isReadSuccess;
    }

    public void setIsReadSuccess(boolean isReadSuccess) {
        this.isReadSuccess = isReadSuccess;
    }

    /**
     * topicId is primitive, so an unset value reads 0, not null.
     */
    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getSourceExt() {
        return sourceExt;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

}
