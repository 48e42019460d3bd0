/*
 * Holds one row of the DB_CONVERSATION table as a plain mutable object with twenty-one data
 * fields, each with a get/set pair, and a transient session reference. The fields mix boxed types
 * (Integer, Long), which can be null, with primitives (long, boolean), which start at 0 or false
 * and can never be null. Both constructors and all setters store values as given, with no checks
 * or conversions. Callers reading a boxed getter into a primitive variable must handle null
 * themselves.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "DB_CONVERSATION".
 */
public class DbConversation {

    /**
     * A String and the first constructor parameter; nothing here requires it to be non-null or
     * unique.
     */
    private String cid;
    /**
     * Boxed Integer, so it may be null; assigning getConversationType() to an int when it is null
     * throws a NullPointerException on unboxing.
     */
    private Integer conversationType;
    private String name;
    private String lastMessage;
    /**
     * Boxed and nullable like conversationType; no method here increments or decrements it, so
     * setUnreadCount replaces the whole value.
     */
    private Integer unreadCount;
    /**
     * A nullable Long, while lastMid below is a primitive long; lastMid therefore has no "absent"
     * value and reads 0 on a new object.
     */
    private Long lastPullMid;
    private boolean isNotification;
    private boolean isTop;
    private boolean isBlack;
    /**
     * Starts with a capital letter; its accessors are getLastModifyTime and setLastModifyTime, and
     * the constructor and setter parameters share the capitalized name, so the this. prefix is
     * what makes those assignments reach the field.
     */
    private long LastModifyTime;
    private String token;
    private String draft;
    private long lastMid;
    private boolean isRead;
    private String avatarUrl;
    private boolean canSetDND;
    private String businessId;
    private String lastEssayMessage;
    /**
     * Nullable Integer, handled the same way as unreadCount.
     */
    private Integer unreadEssayCount;
    private Integer officialType;
    /**
     * Primitive long, so a new object from the no-argument constructor holds 0 here.
     */
    private long clearEssayCountTime;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves boxed fields and Strings null, primitives 0 and flags false.
     */
    public DbConversation() {
    }

    /**
     * Takes all twenty-one values by position in field declaration order; several neighbours share
     * a type (the three booleans isNotification, isTop, isBlack, for example), so a swap among
     * them compiles without warning.
     */
    public DbConversation(String cid, Integer conversationType, String name, String lastMessage, Integer unreadCount, Long lastPullMid, boolean isNotification, boolean isTop, boolean isBlack, long LastModifyTime, String token, String draft, long lastMid, boolean isRead, String avatarUrl, boolean canSetDND, String businessId, String lastEssayMessage, Integer unreadEssayCount, Integer officialType, long clearEssayCountTime) {
        this.cid = cid;
        this.conversationType = conversationType;
        this.name = name;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.lastPullMid = lastPullMid;
        this.isNotification = isNotification;
        this.isTop = isTop;
        this.isBlack = isBlack;
        this.LastModifyTime = LastModifyTime;
        this.token = token;
        this.draft = draft;
        this.lastMid = lastMid;
        this.isRead = isRead;
        this.avatarUrl = avatarUrl;
        this.canSetDND = canSetDND;
        this.businessId = businessId;
        this.lastEssayMessage = lastEssayMessage;
        this.unreadEssayCount = unreadEssayCount;
        this.officialType = officialType;
        this.clearEssayCountTime = clearEssayCountTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only stores the reference; being transient, it is left out of Java serialization and is
        // null after deserialization.
        this.daoSession = daoSession;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Integer getConversationType() {
        return conversationType;
    }

    public void setConversationType(Integer conversationType) {
        this.conversationType = conversationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    /**
     * Accepts null as well as any int, including negative numbers, since there is no range check.
     */
    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public Long getLastPullMid() {
        return lastPullMid;
    }

    public void setLastPullMid(Long lastPullMid) {
        this.lastPullMid = lastPullMid;
    }

    public boolean getIsNotification() {
        return isNotification;
    }

    public void setIsNotification(boolean isNotification) {
        this.isNotification = isNotification;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(boolean isBlack) {
        this.isBlack = isBlack;
    }

    public long getLastModifyTime() {
        return LastModifyTime;
    }

    public void setLastModifyTime(long LastModifyTime) {
        this.LastModifyTime = LastModifyTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getLastMid() {
        return lastMid;
    }

    public void setLastMid(long lastMid) {
        this.lastMid = lastMid;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean getCanSetDND() {
        return canSetDND;
    }

    public void setCanSetDND(boolean canSetDND) {
        this.canSetDND = canSetDND;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getLastEssayMessage() {
        return lastEssayMessage;
    }

    public void setLastEssayMessage(String lastEssayMessage) {
        this.lastEssayMessage = lastEssayMessage;
    }

    public Integer getUnreadEssayCount() {
        return unreadEssayCount;
    }

    public void setUnreadEssayCount(Integer unreadEssayCount) {
        this.unreadEssayCount = unreadEssayCount;
    }

    public Integer getOfficialType() {
        return officialType;
    }

    public void setOfficialType(Integer officialType) {
        this.officialType = officialType;
    }

    public long getClearEssayCountTime() {
        return clearEssayCountTime;
    }

    public void setClearEssayCountTime(long clearEssayCountTime) {
        this.clearEssayCountTime = clearEssayCountTime;
    }

}
