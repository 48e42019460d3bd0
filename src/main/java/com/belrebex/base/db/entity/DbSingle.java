/*
 * Holds one row of the DB_SINGLE table: a String uid and three Boolean flags, each with a get/set
 * pair, plus a transient session reference. The flags are Boolean wrappers, so each may be null,
 * true or false.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "DB_SINGLE".
 */
public class DbSingle {

    private String uid;
    /**
     * A wrapper, so null is distinct from false; testing it directly in an if unboxes it and
     * throws a NullPointerException when it is null.
     */
    private Boolean isMute;
    private Boolean isBlack;
    private Boolean isTop;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public DbSingle() {
    }

    /**
     * Stores the four values as given, including null flags.
     */
    public DbSingle(String uid, Boolean isMute, Boolean isBlack, Boolean isTop) {
        this.uid = uid;
        this.isMute = isMute;
        this.isBlack = isBlack;
        this.isTop = isTop;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only stores the reference; transient, so it is dropped by Java serialization.
        this.daoSession = daoSession;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(Boolean isMute) {
        this.isMute = isMute;
    }

    public Boolean getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(Boolean isBlack) {
        this.isBlack = isBlack;
    }

    public Boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(Boolean isTop) {
        this.isTop = isTop;
    }

}
