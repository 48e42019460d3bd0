/*
 * Holds one group member row as plain fields with paired getters and setters that do no checks.
 * The session reference is set separately through __setDaoSession.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "DBGROUP_MEMBER".
 */
public class DBGroupMember {

    /**
     * Boxed, so the id can be null, unlike the primitive cid.
     */
    private Long id;
    private long cid;
    private String uid;
    private String userName;
    private String nickName;
    private boolean isGag;
    /**
     * Boxed and may be null; a caller that unboxes it to int throws NullPointerException.
     */
    private Integer type;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves id and type null, cid at 0 and isGag false.
     */
    public DBGroupMember() {
    }

    /**
     * Three String parameters sit side by side, so swapping uid, userName or nickName still
     * compiles.
     */
    public DBGroupMember(Long id, long cid, String uid, String userName, String nickName, boolean isGag, Integer type) {
        this.id = id;
        this.cid = cid;
        this.uid = uid;
        this.userName = userName;
        this.nickName = nickName;
        this.isGag = isGag;
        this.type = type;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The boolean getter is named getIsGag, not isGag.
     */
    public boolean getIsGag() {
        return isGag;
    }

    public void setIsGag(boolean isGag) {
        this.isGag = isGag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
